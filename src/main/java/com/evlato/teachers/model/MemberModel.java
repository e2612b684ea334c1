/*
 * Sends the app's account, school, shop, order and device requests to the backend and turns each
 * reply into a string, a model or a list for the caller's callback. Each method packs its
 * arguments into an xUtils RequestParams, picks buildGetUrl or buildUrlToken for the address, and
 * sends the request asynchronously. Replies are handled in three ways. Some are unwrapped from a
 * ResultsModel envelope and read only when its state is 0. Some have the body parsed directly with
 * ThtGson. The rest pass on the raw body or a fixed text without parsing it. DatasStore is the
 * shared state: login, register and the password calls write the token, and later calls read the
 * token, the stored "lng,lat" location and the current member back out. So a login must come
 * first, and addOpinion needs a stored member such as the one getStudentInfoByToken or
 * getTeacherInfoByToken writes.
 */
package com.evlato.teachers.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.sina.weibo.sdk.utils.LogUtil;
import com.evlato.teachers.model.adapter.ThtGson;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.util.ProbjectUtil;

import foundation.log.LogUtils;
import foundation.util.StringUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Member data as the server returns it, filled by Gson through ThtGson, together with the client
 * calls for account, school, order and device endpoints. Every call has the same shape. It builds
 * the URL and only logs when bib is null, then sends anyway. It calls BIBStart, then reports
 * through BIBSucessful or BIBFailed from the xUtils callback. Transport failures carry the
 * exception code with the text "网络超时" whatever the real cause. Only alipay, wxPay and postRefund
 * give some codes their own text.
 */
public class MemberModel extends BaseModel {

	/**
	 * Kept as mojar, the same spelling edit_member_info uses for its body key, so the stored value
	 * and the value sent back line up without any renaming step.
	 */
	private String mojar;
	private String hobby;
	private String studentCard;
	private String schoolName;
	private String qualifications;

	/**
	 * Boxed rather than primitive, so a reply without these keys leaves them null instead of 0.
	 * Callers that unbox them, as getCommissionView does with commission, depend on the server
	 * having sent the key.
	 */
	private Integer balance;
	private Integer income;
	/**
	 * Stored as a primitive int even though setType takes an Integer. The setter unboxes on
	 * assignment, while getType hands back the int.
	 */
	private int type;
	private Integer commission;
	/**
	 * Boxed Long, so a missing pid stays null rather than 0, unlike the int ids declared near it.
	 */
	private Long pid;
	/**
	 * createTime here and creatTime further down are two separate fields with their own accessors.
	 * A reply fills whichever spelling it uses, and the other stays null.
	 */
	private String createTime;
	private String sharingCode;
	/**
	 * Held as an int, while register takes the inviter id as a String and sends it only when it is
	 * not null.
	 */
	private int inviterId;
	private String updateTime;
	/**
	 * Both fields are plain ints, so a reply that omits them leaves 0, which can't be told apart
	 * from a real zero.
	 */
	private int txId;
	private int money;
	private String creatTime;
	
	private int tid;
	private int sex;
	/**
	 * Primitive longs, so both read as 0 when the reply carries no such keys.
	 */
	private long created;
	private long updated;

	
	public int getTid() {
		return tid;
	}
	public void setTid(int tid) {
		this.tid = tid;
	}
	
	
	public Integer getBalance() {
		return balance;
	}
	public void setBalance(Integer balance) {
		this.balance = balance;
	}
	public Integer getIncome() {
		return income;
	}
	public void setIncome(Integer income) {
		this.income = income;
	}
	public int getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public Integer getCommission() {
		return commission;
	}
	public void setCommission(Integer commission) {
		this.commission = commission;
	}
	public Long getPid() {
		return pid;
	}
	public void setPid(Long pid) {
		this.pid = pid;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getSharingCode() {
		return sharingCode;
	}
	public void setSharingCode(String sharingCode) {
		this.sharingCode = sharingCode;
	}
	/**
	 * Uses float division before appending the percent sign. For example, commission 1250 gives
	 * 12.5f and the text "12.5%", and 800 gives "8.0%" because the float's own toString keeps one
	 * decimal place.
	 */
	public String getCommissionView() {
		return commission/100f+"%";
	}
	public String getHobby() {
		return hobby;
	}
	public void setHobby(String hobby) {
		this.hobby = hobby;
	}
	public String getMojar() {
		return mojar;
	}
	public void setMojar(String mojar) {
		this.mojar = mojar;
	}
	public long getCreated() {
		return created;
	}
	public void setCreated(long created) {
		this.created = created;
	}
	public long getUpdated() {
		return updated;
	}
	public void setUpdated(long updated) {
		this.updated = updated;
	}
	/**
	 * Selects the endpoint and the stored role in login. Only Student is tested there, so Teacher,
	 * and also a null argument, go to the teacher path and record a non-student role.
	 */
	public enum PersonType {
		Student, Teacher
	}

	/**
	 * The only public field in the class. The other identifiers, such as userId (which addOpinion
	 * reads from the stored current member), are reached through accessors.
	 */
	public int id;
	private int userId;
	private String phone;
	private String password;
	private String name;
	private String card;

	/**
	 * Sent back under the same key names by edit_member_info, so these fields round-trip between
	 * the student-info reply and the update request.
	 */
	private String jhrPhone;
	private String jhrName;
	/**
	 * edit_member_info fills this key from its member_avatar argument after ProbjectUtil.unquote,
	 * so the stored value may differ from the raw text the caller passed in.
	 */
	private String headPortrait;

	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getPhone() {
		return phone;
	}
	/**
	 * Masks the middle of numbers of eleven or more characters by keeping the first three and last
	 * four. For example, "12345678901" becomes "123****8901". Shorter strings come back unchanged,
	 * and null becomes an empty string.
	 */
	public String getPhoneView() {
		return phone==null?"":(phone.length()>=11?phone.substring(0, 3)+"****"+phone.substring(phone.length()-4,phone.length()):phone);
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * Unlike the other String getters, the name goes through StringUtil.nullStrToEmpty first, so
	 * display code can concatenate it without its own null check.
	 */
	public String getName() {
		return StringUtil.nullStrToEmpty(name);
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCard() {
		return card;
	}
	public void setCard(String card) {
		this.card = card;
	}
	public String getJhrPhone() {
		return jhrPhone;
	}
	public void setJhrPhone(String jhrPhone) {
		this.jhrPhone = jhrPhone;
	}
	public String getJhrName() {
		return jhrName;
	}
	public void setJhrName(String jhrName) {
		this.jhrName = jhrName;
	}
	public String getHeadPortrait() {
		return headPortrait;
	}
	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}
	public String getStudentCard() {
		return studentCard;
	}
	public void setStudentCard(String studentCard) {
		this.studentCard = studentCard;
	}
	public String getSchoolName() {
		return schoolName;
	}
	/**
	 * Tests only for null. An empty schoolName therefore still reads as "已报名" (enrolled), and only
	 * a missing value gives "未报名" (not enrolled).
	 */
	public String getSchoolNameView() {
		return schoolName==null?"未报名":"已报名";
	}
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	public String getQualifications() {
		return qualifications;
	}
	public void setQualifications(String qualifications) {
		this.qualifications = qualifications;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public int getInviterId() {
		return inviterId;
	}
	public void setInviterId(int inviterId) {
		this.inviterId = inviterId;
	}
	public int getTxId() {
		return txId;
	}
	public void setTxId(int txId) {
		this.txId = txId;
	}
	public int getMoney() {
		return money;
	}
	public void setMoney(int money) {
		this.money = money;
	}
	public String getCreatTime() {
		return creatTime;
	}
	public void setCreatTime(String creatTime) {
		this.creatTime = creatTime;
	}

	/**
	 * Returns the fixed text "access" and looks at none of the fields, so every instance reports
	 * the same result.
	 */
	public String isLegal() {
		return "access";
	}

	// 发送验证码
	public void sendMsg(final String phone_num, final BaseModelIB bib) {
		// Posts the phone number under the key "iphont" to user/iphonecode. The reply is read as
		// an envelope: state 0 hands its message text to the callback, and any other state passes
		// the whole parsed ResultsModel to BIBFailed so the caller can show the server's own code.
		String url = buildGetUrl("user", "iphonecode");

		if (bib == null)
			LogUtils.e("TTError", "identifycode 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("iphont", phone_num);

		// The two callback methods are the only places the result is produced. Nothing is returned
		// from sendMsg itself, so callers must act inside their BaseModelIB handlers.
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringMessage());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 发送验证码
	public void sendCode(final String phone_num, final BaseModelIB bib) {
		// Differs from sendMsg in endpoint, body key ("uPhone") and reply handling. The raw
		// response text is handed on unchanged with no envelope check, so any HTTP success,
		// whatever its body, reaches BIBSucessful.
		String url = buildGetUrl("student", "getAuthCode");

		if (bib == null)
			LogUtils.e("TTError", "getAuthCode 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("uPhone", phone_num);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				BIBSucessful(bib, resultInfo.result);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	
	// 查询学生
	public void searchStudent(final String phone_num, final BaseModelIB bib) {
		// Sends the phone as a query-string parameter on a GET. The body itself must be a JSON
		// array, because it is parsed straight into ArrayList<MemberModel> with no envelope.
		String url = buildGetUrl("student", "getStudentByPhone");

		if (bib == null)
			LogUtils.e("TTError", "getStudentByPhone 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("phone", phone_num);

		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// An anonymous TypeToken subclass is needed because Java erases generic types at
				// runtime. Without it Gson could not know the list elements are MemberModel and
				// would build generic maps instead.
				ArrayList<MemberModel> models = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<MemberModel>>() {}.getType());
				BIBSucessful(bib, models);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 我的学生
	public void myStudent(final BaseModelIB bib) {
		// Identifies the caller only by the stored token, sent as a query parameter, and expects
		// the same bare JSON array of members that searchStudent parses.
		String url = buildGetUrl("student", "getClassmate");

		if (bib == null)
			LogUtils.e("TTError", "getClassmate 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("token", DatasStore.getToken());

		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ArrayList<MemberModel> models = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<MemberModel>>() {}.getType());
				BIBSucessful(bib, models);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 短信验证
	public void forgetpasswordone(final String iphont, String code, final BaseModelIB bib) {
		// Sends the code exactly as given, without the ProbjectUtil.unquote step that register and
		// updatePassWordByPhone apply. Success and failure follow the same envelope rule as
		// sendMsg.
		String url = buildGetUrl("user", "forgetpasswordone");

		if (bib == null)
			LogUtils.e("TTError", "identifycode 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("iphont", iphont);
		params.addBodyParameter("code", code);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringMessage());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	
	// 教师登录
	public void teacherLogin(String phone, String password, final BaseModelIB bib) {
		// The whole body of any HTTP success is stored as the token before the callback fires, so
		// a handler that immediately issues token-based calls already sees it. The callback itself
		// receives an empty string.
		String url = buildGetUrl("teacher", "teacherLogin");

		if (bib == null)
			LogUtils.e("TTError", "teacherLogin 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("password", password);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// Unlike login, this path never calls DatasStore.setIsStudent, so the stored role
				// keeps whatever value an earlier login left.
				DatasStore.setToken(resultInfo.result);
				BIBSucessful(bib, "");
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	
	// 登录
	public void login(final PersonType personType, String phone, String password, final BaseModelIB bib) {
		// Chooses between the student and teacher login endpoints. The form fields are the same
		// for both, so only the URL and the role flag stored on success differ.
		String url;
		if(personType==PersonType.Student)
			url = buildGetUrl("student", "studentLogin");
		else
			url = buildGetUrl("teacher", "teacherLogin");
		

		if (bib == null)
			LogUtils.e("TTError", "studentLogin 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("password", password);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// The role flag is written before the token, and both are written before
				// BIBSucessful. A success handler that reads DatasStore therefore sees the new
				// role and token together.
				DatasStore.setIsStudent(personType==PersonType.Student);
				DatasStore.setToken(resultInfo.result);
				BIBSucessful(bib, "");
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 注册
	public void register(String name, String phone, String password, String code, final String inviterId, final BaseModelIB bib) {
		// Registers through the student endpoint only; there is no teacher branch. A successful
		// registration also stores the returned body as the token, so the user is logged in
		// afterwards.
		String url = buildGetUrl("student", "registerStudent");

		if (bib == null)
			LogUtils.e("TTError", "registerStudent 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("name", name);
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("password", password);
		// code goes through ProbjectUtil.unquote before being sent as "code", as updatePassWordByPhone
		// does with its code.
		params.addBodyParameter("code", ProbjectUtil.unquote(code));
		// A null inviterId leaves the field out entirely, while an empty string is still sent as
		// an empty value.
		if(inviterId!=null)
			params.addBodyParameter("inviterId", inviterId);
		
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// The status code is compared as text after concatenation with "". A 204 or 401
				// that reaches onSuccess is reported as a failure carrying that number, and every
				// other successful status stores the token and reports "修改成功".
				if ("204".equals("" + resultInfo.statusCode))
					BIBFailed(bib, new ResultsModel(204, "网络超时"));
				else if ("401".equals("" + resultInfo.statusCode))
					BIBFailed(bib, new ResultsModel(401, "网络超时"));
				else {
					DatasStore.setToken(resultInfo.result);
					BIBSucessful(bib, "修改成功");	
				}
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 是否关注
	public void isFollow(int schoolId,int studentId, final BaseModelIB bib) {
		// Both ids are turned into strings and sent as query parameters. No token is added, so the
		// answer depends only on the two ids passed in.
		String url = buildGetUrl("follow", "isFollow");

		if (bib == null)
			LogUtils.e("TTError", "isFollow 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("schoolId",""+schoolId); 
		params.addQueryStringParameter("studentId",""+studentId);

		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// Any non-empty body counts as following and an empty one as not following. The
				// callback gets one of two fixed texts rather than the body, so callers compare
				// against "已关注" or "未关注".
				if(StringUtil.isNotEmpty(resultInfo.result))
					BIBSucessful(bib, "已关注");	
				else
					BIBSucessful(bib, "未关注");
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	

	/**
	 * Sends the token and schoolId as query-string parameters even though the method is POST. Any
	 * HTTP success reports "取关成功" without looking at the body.
	 */
	public void delFollowById(int schoolId,  final BaseModelIB bib) {
		String url = buildGetUrl("follow", "delFollowById");

		if (bib == null)
			LogUtils.e("TTError", "registerStudent 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		// Concatenating with "" turns a missing token into the literal text "null" rather than
		// leaving the parameter out.
		params.addQueryStringParameter("token",""+DatasStore.getToken());
		params.addQueryStringParameter("schoolId",""+schoolId);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				BIBSucessful(bib, "取关成功");	
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 修改密码
	public void updatePassWordByPhone(boolean isStudent,String phone, String password, String code, final BaseModelIB bib) {
		// The boolean only picks the student or teacher path for the same action name. The form
		// fields and the status handling below are shared by both roles.
		String url = buildGetUrl(isStudent?"student":"teacher", "updatePassWordByPhone");

		if (bib == null)
			LogUtils.e("TTError", "updatePassWordByPhone 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("phone",phone);
		params.addBodyParameter("password",password);
		params.addBodyParameter("code",ProbjectUtil.unquote(code));

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// Status 204 and 410 arrive in onSuccess but are reported as failures carrying
				// that code and the timeout text. Only other statuses store the body as the token.
				if ("204".equals("" + resultInfo.statusCode))
					BIBFailed(bib, new ResultsModel(204, "网络超时"));
				else if ("410".equals("" + resultInfo.statusCode))
					BIBFailed(bib, new ResultsModel(410, "网络超时"));
				else {
					DatasStore.setToken(resultInfo.result);
					BIBSucessful(bib, "修改成功");	
				}
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 修改密码
	public void updatePassWordByToken(String oldPassWord, String newPassword, final String inviterId, final BaseModelIB bib) {
		// Sends the stored token with the old and new passwords. The reply body replaces the
		// stored token before the callback gets an empty string, so later calls use the new value.
		String url = buildGetUrl("student", "updatePassWordByToken");

		if (bib == null)
			LogUtils.e("TTError", "registerStudent 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token",DatasStore.getToken());
		params.addBodyParameter("oldPassWord",oldPassWord);
		params.addBodyParameter("newPassword",newPassword);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				DatasStore.setToken(resultInfo.result);
				BIBSucessful(bib, "");
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 修改学校订单状态
	public void postSchoolOrder(int state, long orderId, final BaseModelIB bib) {
		// Both numbers are sent as their decimal text. Any HTTP success reports an empty string,
		// so the caller learns nothing from the server beyond the request having gone through.
		String url = buildGetUrl("school/order", "postSchoolOrderState");

		if (bib == null)
			LogUtils.e("TTError", "postSchoolOrderState   参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token",DatasStore.getToken());
		params.addBodyParameter("state",""+state);
		params.addBodyParameter("orderId",""+orderId);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				BIBSucessful(bib, "");
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 找回密码
	public void findPasd(String phone, String code, String password, final BaseModelIB bib) {
		// Success passes getStringDatas rather than getStringMessage, unlike forgetpasswordone.
		// The code goes out unchanged, without ProbjectUtil.unquote.
		String url = buildGetUrl("user", "forgetpasswordtwo");

		if (bib == null)
			LogUtils.e("TTError", "third_party_loginadd 参数bib为null");

		BIBStart(bib);

		// The phone goes under the same "iphont" key used by sendMsg and forgetpasswordone, so the
		// three calls address one account by the same field name.
		RequestParams params = new RequestParams();
		params.addBodyParameter("iphont", phone);
		params.addBodyParameter("code", code);
		params.addBodyParameter("password", password);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringDatas());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 个人信息接口
	public void member_info(final BaseModelIB bib) {
		// No body parameters are added, so the request carries only what buildUrlToken puts into
		// the URL. The raw reply is also printed to standard output before it is parsed.
		String url = buildUrlToken("user", "userinform");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				System.out.println("member_info:" + resultInfo.result);
				if (rm.getState() == 0) {
					// getJsonDatas holds the payload inside the envelope; only that part is parsed
					// as the MemberModel that MemberInfoActivity binds.
					MemberModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), MemberModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 订单
	public void myorder(String state, final BaseModelIB bib) {
		// The state string is posted as given. The envelope's data part is parsed into one
		// MyOrderModel, not a list, unlike getSchoolOrderByToken.
		String url = buildUrlToken("commodity", "myorder");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("state", state);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					MyOrderModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), MyOrderModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 积分
	public void myScore(String state, final BaseModelIB bib) {
		// Posts the same "state" field as myorder but to commodity/integral, and parses the data
		// part as a MyScoreModel.
		String url = buildUrlToken("commodity", "integral");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("state", state);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					MyScoreModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), MyScoreModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 订单详情
	public void orderInfo(String order, final BaseModelIB bib) {
		// The order identifier is posted under the key "order", and the data part of a state-0
		// envelope becomes an OrderInfoModel.
		String url = buildUrlToken("commodity", "myorderde");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("order", order);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					OrderInfoModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), OrderInfoModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 退换货
	public void canorder(String order, final BaseModelIB bib) {
		// Uses the same "order" key as orderInfo but only hands on the envelope's message text on
		// success, with no model parsed.
		String url = buildUrlToken("commodity", "canorder");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("order", order);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringMessage());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 上传头像
	public void uploadHeadImg(File file, final BaseModelIB bib) {
		// Uses a fixed absolute address instead of buildGetUrl, so it does not follow the base URL
		// the other calls share. Passing a File to addBodyParameter makes the upload a file part
		// under the name "filename".
		String url = "https://img.uploads.example/uploadf.php?submit=sub";

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("filename", file);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				// The reply is printed before its state is checked. The data part of a state-0
				// envelope becomes an ImageModel for the caller.
				System.out.println("uploadHeadImg" + resultInfo.result);
				if (rm.getState() == 0) {
					ImageModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), ImageModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 修改头像和昵称
	public void udpNickName(String img, String nickName, String sex, String birthday, final BaseModelIB bib) {
		// Updates the profile through user/updateinform. Only the arguments that carry text are
		// sent, so one field can be changed by passing null or an empty string for the others.
		String url = buildUrlToken("user", "updateinform");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		if (!TextUtils.isEmpty(img))
			params.addBodyParameter("img", img);
		if (!TextUtils.isEmpty(nickName))
			params.addBodyParameter("falename", nickName);
		if (!TextUtils.isEmpty(sex))
			params.addBodyParameter("sex", sex);
		if (!TextUtils.isEmpty(birthday))
			params.addBodyParameter("birthday", birthday);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				System.out.println("udpNickName:" + resultInfo.result);
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringMessage());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 我的合伙人
	public void partner(final BaseModelIB bib) {
		// Has no body parameters. A state-0 envelope's data part is parsed into a MemberModel,
		// reusing this class for the partner record.
		String url = buildUrlToken("thuser", "partner");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					MemberModel memberModel = ThtGson.genGson().fromJson(rm.getJsonDatas(), MemberModel.class);
					BIBSucessful(bib, memberModel);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 绑定合伙人
	public void bindPartner(String partnerPhone, final BaseModelIB bib) {
		// Built with buildGetUrl, so the token is added to the body by hand, next to the partner's
		// phone. Success hands on the envelope's message text.
		String url = buildGetUrl("thuser", "bindPartner");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("partnerPhone", partnerPhone);
		
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringMessage());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 取消合伙人
	public void cancelPartner(String partnerPhone,String type, final BaseModelIB bib) {
		// Same fields as bindPartner plus a "type" string passed through unchanged, and the same
		// message-text result.
		String url = buildGetUrl("thuser", "cancelPartner");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("partnerPhone", partnerPhone);
		params.addBodyParameter("type", type);
		
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringMessage());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 我的珍珠
	public void getMyPearl(final BaseModelIB bib) {
		// Hands on the envelope's data part as a string rather than parsing it, so the caller
		// receives the raw value.
		String url = buildUrlToken("thuser", "getMyPearl");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringDatas());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 兑换商品
	public void product(String page, String limit, String sidx, String order, final BaseModelIB bib) {
		// The four paging and sorting strings go out exactly as given, and a state-0 data part
		// becomes a PearlsShopModel.
		String url = buildUrlToken("thproduct", "product");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("page", page);
		params.addBodyParameter("limit", limit);
		params.addBodyParameter("sidx", sidx);
		params.addBodyParameter("order", order);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					PearlsShopModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), PearlsShopModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 轮播
	public void thbannerList(final BaseModelIB bib) {
		// The paging values are fixed: page "1", limit "3", sorted by "addTime" in "desc" order.
		// Callers therefore cannot ask for more entries or a different order.
		String url = buildUrlToken("thbanner", "thbannerList");

		if (bib == null)
			LogUtils.e("TTError", "thbannerList 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("page", "1");
		params.addBodyParameter("limit", "3");
		params.addBodyParameter("sidx", "addTime");
		params.addBodyParameter("order", "desc");
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BannerModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), BannerModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 分类列表
	public void classifyList(String classId, String currPage, String limit, final BaseModelIB bib) {
		// The classId argument is sent under "claId" and currPage under "page". The token is added
		// by hand because the address comes from buildGetUrl.
		String url = buildGetUrl("thclassify", "classifyList");

		if (bib == null)
			LogUtils.e("TTError", "member_adds 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("claId", classId);
		params.addBodyParameter("page", currPage);
		params.addBodyParameter("limit", limit);
		params.addBodyParameter("token", DatasStore.getToken());

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				// The data part is logged before the state is checked, so failed replies are
				// logged too.
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					KnowledgeModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), KnowledgeModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 知识头部
	public void infoGetDetail(String id, final BaseModelIB bib) {
		// The single id is posted, and the data part of a state-0 envelope becomes a
		// KnowledgeDetailModel.
		String url = buildUrlToken("thinformation", "infoHead");

		if (bib == null)
			LogUtils.e("TTError", "modify_mobile 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("id", id);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					KnowledgeDetailModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), KnowledgeDetailModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	public void clickLike(String id, final BaseModelIB bib) {
		// Posts the id to the same thinformation section as infoGetDetail. Success passes the
		// envelope's message text, not a model.
		String url = buildUrlToken("thinformation", "clickLike");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("id", id);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringMessage());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	

	// 反馈
	public void feedback_add(String feedback, final BaseModelIB bib) {
		// The feedback text goes under "content" with the token added by hand. Success hands on
		// the data part as a string.
		String url = buildGetUrl("thfeedback", "save");

		if (bib == null)
			LogUtils.e("TTError", "feedback_add 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("content", feedback);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringDatas());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 热点推荐
	public void hotRecom(String area, final BaseModelIB bib) {
		// The raw reply is printed without a trailing newline before parsing. A state-0 data part
		// becomes a HomeModel.
		String url = buildUrlToken("commodity", "index");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("area", area);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				System.out.print("头部Model:" + resultInfo.result.toString());
				if (rm.getState() == 0) {
					HomeModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), HomeModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	/**
	 * Shares HomeModel with hotRecom, so both the top-level and the second-level listings come
	 * back in one model shape.
	 */
	public void hotListall(String area, String classs, String page, final BaseModelIB bib) {
		String url = buildUrlToken("commodity", "listall");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("area", area);
		// The argument is spelled classs because class is a reserved word in Java; the form key
		// itself is still "class".
		params.addBodyParameter("class", classs);
		params.addBodyParameter("page", page);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				System.out.println("二级：" + resultInfo.result);
				if (rm.getState() == 0) {
					HomeModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), HomeModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 兑换
	public void nowshop(String usergps, String city, final BaseModelIB bib) {
		// Posts the user position and city strings unchanged. A state-0 data part becomes a
		// NewShopModel.
		String url = buildUrlToken("gps", "nowshop");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("usergps", usergps);
		params.addBodyParameter("city", city);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					NewShopModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), NewShopModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 附近兑换点
	public void getLocationShop(String usergps, String city, final BaseModelIB bib) {
		// Takes the same two fields as nowshop but targets gps/shop and parses an
		// ExChangeShopModel instead.
		String url = buildUrlToken("gps", "shop");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("usergps", usergps);
		params.addBodyParameter("city", city);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ExChangeShopModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), ExChangeShopModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 获取城市信息
	public void getcity(final BaseModelIB bib) {
		// Has no request fields. The data part is parsed as a JSON array of ChangeCityModel
		// through a TypeToken, for the same erasure reason as the list parsing in searchStudent.
		String url = buildUrlToken("gps", "getcity");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ArrayList<ChangeCityModel> cities = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<ChangeCityModel>>() {
					}.getType());
					BIBSucessful(bib, cities);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 搜索
	public void search(String name, String page, final BaseModelIB bib) {
		// The search text and page go out as given, and a state-0 data part becomes a list of
		// SearchModel.
		String url = buildUrlToken("commodity", "finde");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("name", name);
		params.addBodyParameter("page", page);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ArrayList<SearchModel> results = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<SearchModel>>() {
					}.getType());
					BIBSucessful(bib, results);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 商品详情接口
	public void getShop(String area, String id, final BaseModelIB bib) {
		// Both the area and the item id are needed. The data part becomes a ShopDetailModel.
		String url = buildUrlToken("commodity", "details");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("area", area);
		params.addBodyParameter("id", id);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ShopDetailModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), ShopDetailModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});

	}

	// 购物车
	public void shopcar(String area, final BaseModelIB bib) {
		// Only the area is posted, and the cart comes back as one ShoppingCartModel.
		String url = buildUrlToken("commodity", "shopcar");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("area", area);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ShoppingCartModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), ShoppingCartModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 购物车结算
	public void settlement(final BaseModelIB bib) {
		// Sends no fields and turns the data part into an OrderSureModel for the confirmation
		// step.
		String url = buildUrlToken("commodity", "settlement");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					OrderSureModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), OrderSureModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 支付宝
	public void paymentzfb(String orderid, final BaseModelIB bib) {
		// Posts the order id and hands on the data part as an unparsed string for the payment step
		// that follows.
		String url = buildUrlToken("commodity", "paymentzfb");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("orderid", orderid);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringDatas());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 下单
	public void order(String shop, String area, String address, String method, String deduction, String value, String integral,
			final BaseModelIB bib) {
		// All seven values are posted as strings exactly as given. A state-0 data part becomes a
		// PayModel.
		String url = buildUrlToken("commodity", "order");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("shop", shop);
		params.addBodyParameter("area", area);
		params.addBodyParameter("address", address);
		params.addBodyParameter("method", method);
		params.addBodyParameter("deduction", deduction);
		params.addBodyParameter("value", value);
		params.addBodyParameter("integral", integral);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					PayModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), PayModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 添加商品
	public void addcomcar(String id, String isset, final BaseModelIB bib) {
		// Posts the item id with the isset flag text. Success hands on the envelope's message
		// text.
		String url = buildUrlToken("commodity", "addcomcar");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("id", id);
		params.addBodyParameter("isset", isset);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringMessage());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 删除商品
	public void deletecomcar(String id, final BaseModelIB bib) {
		// Posts only the id, with the same message-text result as addcomcar.
		String url = buildUrlToken("commodity", "deletecomcar");

		if (bib == null)
			LogUtils.e("TTError", "member_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("id", id);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringMessage());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 兑换站点
	public void lifeSite(String area, final BaseModelIB bib) {
		// Posts the area, and the data part becomes a Life1Model.
		String url = buildUrlToken("express", "site");

		if (bib == null)
			LogUtils.e("TTError", "setting 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("area", area);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					Life1Model model = ThtGson.genGson().fromJson(rm.getJsonDatas(), Life1Model.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 取消订单
	public void cannelm(String id, String set, final BaseModelIB bib) {
		// Posts the id with a "set" string. Success passes the envelope's message text.
		String url = buildUrlToken("express", "cannelm");

		if (bib == null)
			LogUtils.e("TTError", "setting 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("id", id);
		params.addBodyParameter("set", set);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringMessage());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 地址列表
	public void recipient(String page, final BaseModelIB bib) {
		// Paged by the page string alone. The data part is a JSON array parsed into Life2Model
		// entries.
		String url = buildUrlToken("express", "recipient");

		if (bib == null)
			LogUtils.e("TTError", "setting 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("page", page);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ArrayList<Life2Model> models = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<Life2Model>>() {
					}.getType());
					BIBSucessful(bib, models);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 兑换列表
	public void myexpress(String page, final BaseModelIB bib) {
		// Paged like recipient but parses Life3Model entries from the express/myexpress data part.
		String url = buildUrlToken("express", "myexpress");

		if (bib == null)
			LogUtils.e("TTError", "setting 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("page", page);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ArrayList<Life3Model> models = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<Life3Model>>() {
					}.getType());
					BIBSucessful(bib, models);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 提交订单
	public void sendexpr(String area, String express, String goods, String username, String iphone, String address, String id,
			final BaseModelIB bib) {
		// Posts the six shipment fields unchanged. The id, the last argument, is optional.
		String url = buildUrlToken("express", "sendexpr");

		if (bib == null)
			LogUtils.e("TTError", "setting 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("area", area);
		params.addBodyParameter("express", express);
		params.addBodyParameter("goods", goods);
		params.addBodyParameter("username", username);
		params.addBodyParameter("iphone", iphone);
		params.addBodyParameter("address", address);
		// The id is sent only when it has text, so the request can be made without an id.
		if (!StringUtil.isEmpty(id))
			params.addBodyParameter("id", id);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringMessage());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 获取设置
	public void setting(final BaseModelIB bib) {
		// Reaches UserHelp/setting through buildGetUrl with an empty body. The data part of a
		// state-0 envelope is parsed into this class.
		String url = buildGetUrl("UserHelp", "setting");

		if (bib == null)
			LogUtils.e("TTError", "setting 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					MemberModel memberModel = ThtGson.genGson().fromJson(rm.getJsonDatas(), MemberModel.class);
					// The parsed model is handed to DatasStore.setPrint before the callback, so the
					// stored copy is in place when BIBSucessful runs.
					DatasStore.setPrint(memberModel);
					BIBSucessful(bib, memberModel);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 获取学生信息
	public void getStudentInfoByToken(final BaseModelIB bib) {
		// The body is parsed directly into a MemberModel with no envelope. It is stored as the
		// current member before the callback, which is what addOpinion later reads.
		String url = buildUrlToken("student", "getStudentInfoByToken");

		if (bib == null)
			LogUtils.e("TTError", "getStudentInfoByToken 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// The student and teacher lookups store into the same DatasStore slot, so
				// whichever ran last decides the current member.
				MemberModel model = ThtGson.genGson().fromJson(resultInfo.result, MemberModel.class);
				DatasStore.setCurMember(model);
				BIBSucessful(bib, model);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 获取教师信息
	public void getTeacherInfoByToken(final BaseModelIB bib) {
		// Mirrors getStudentInfoByToken on the teacher path, with the same direct parse and the
		// same current-member store.
		String url = buildUrlToken("teacher", "getTeacherInfoByToken");

		if (bib == null)
			LogUtils.e("TTError", "getTeacherInfoByToken 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				MemberModel model = ThtGson.genGson().fromJson(resultInfo.result, MemberModel.class);
				DatasStore.setCurMember(model);
				BIBSucessful(bib, model);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	/**
	 * The paging and sorting strings are posted unchanged, and a state-0 data part becomes a
	 * RecordExchangeModel.
	 */
	public void getMyOrder(String page, String limit, String sidx, String order,final BaseModelIB bib) { 
		String url = buildUrlToken("thorder", "getMyOrder");

		if(bib==null)
			LogUtils.e("TTError", "edit_state 参数bib为null");
		
		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("page",page);
		params.addBodyParameter("limit",limit);
		params.addBodyParameter("sidx",sidx);
		params.addBodyParameter("order",order);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					RecordExchangeModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), RecordExchangeModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	/**
	 * Takes the same four paging fields as getMyOrder but targets thpush/myMsg and builds a
	 * MyMessageModel.
	 */
	public void myMsg(String page, String limit, String sidx, String order, final BaseModelIB bib) {
		String url = buildUrlToken("thpush", "myMsg");

		if (bib == null)
			LogUtils.e("TTError", "change_state 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("page",page);
		params.addBodyParameter("limit",limit);
		params.addBodyParameter("sidx",sidx);
		params.addBodyParameter("order",order);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					MyMessageModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), MyMessageModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});

	}
	
	// 绑定设备
	public void bindingWeather(final BaseModelIB bib) {
		// Sends no fields. A state-0 data part becomes a BindWeatherModel, the same type
		// getThequipment and setAlarm return.
		String url = buildUrlToken("thequipment", "binding");

		if (bib == null)
			LogUtils.e("TTError", "refund_receive 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BindWeatherModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), BindWeatherModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 解绑设备
	public void unBindWeather(final BaseModelIB bib) {
		// Sends no fields and hands on only the envelope's message text on success.
		String url = buildUrlToken("thequipment", "unbinding");

		if (bib == null)
			LogUtils.e("TTError", "order_list");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BIBSucessful(bib, rm.getStringMessage());
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	
	/**
	 * Reads the current device state with no fields sent, returning the same BindWeatherModel
	 * shape as bindingWeather.
	 */
	public void getThequipment(final BaseModelIB bib) {
		String url = buildUrlToken("thequipment", "getThequipment");

		if (bib == null)
			LogUtils.e("TTError", "member_order_info 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					BindWeatherModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), BindWeatherModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	

	// 闹钟
	public void setAlarm(String clocktime, final BaseModelIB bib) {
		// Posts the alarm time text and returns the updated device data as a BindWeatherModel.
		String url = buildUrlToken("thequipment", "setAlarm");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("clocktime", clocktime);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					BindWeatherModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), BindWeatherModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 同步数据
	public void sync(String temperature, String date, final BaseModelIB bib) {
		// Posts a temperature and date pair. A state-0 data part becomes one RecordModel.
		String url = buildUrlToken("thequipment", "sync");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("temperature", temperature);
		params.addBodyParameter("date", date);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					RecordModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), RecordModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 同步手动记录
	public void syncRecord(String menstruatype, String grumetype, String penetratetype, final String date, final BaseModelIB bib) {
		// Posts the three type strings and the date unchanged. The reply shares RecordModel with
		// sync.
		String url = buildUrlToken("threcord", "syncRecord");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("menstruatype", menstruatype);
		params.addBodyParameter("grumetype", grumetype);
		params.addBodyParameter("penetratetype", penetratetype);
		params.addBodyParameter("date", date);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					RecordModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), RecordModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 获取日期范围内的记录
	public void getRecord(String startDate, String endDate, final BaseModelIB bib) {
		// This overload posts a date range and expects the data part to be a JSON array, giving a
		// list of RecordModel.
		String url = buildUrlToken("threcord", "getRecord");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("startDate", startDate);
		params.addBodyParameter("endDate", endDate);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					ArrayList<RecordModel> models = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<RecordModel>>() {
					}.getType());
					BIBSucessful(bib, models);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 获取记录
	public void getRecord(final BaseModelIB bib) {
		// Targets the same threcord/getRecord address with no fields but parses the data part as a
		// single RecordModel. The two overloads therefore expect different reply shapes from one
		// endpoint.
		String url = buildUrlToken("threcord", "getRecord");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					RecordModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), RecordModel.class);
					BIBSucessful(bib, model);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 添加兑换地址
	public void convert(String recipientsname, String recipientsphone, String recipientsaddress, String productId, final BaseModelIB bib) {
		// The recipient's name, phone and address go under "name", "iphone" and "address". The
		// last argument is an optional id.
		String url = buildUrlToken("gps", "address");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("name", recipientsname);
		params.addBodyParameter("iphone", recipientsphone);
		params.addBodyParameter("address", recipientsaddress);

		// A null or empty productId leaves "id" out. TextUtils.isEmpty treats both the same.
		if (!TextUtils.isEmpty(productId))
			params.addBodyParameter("id", productId);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0)
					BIBSucessful(bib, rm.getStringMessage());
				else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 地址列表
	public void addressList(final BaseModelIB bib) {
		// Sends no fields and parses the data part as a JSON array of AddressModel.
		String url = buildUrlToken("gps", "addresslist");

		if (bib == null)
			LogUtils.e("TTError", "update_cid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				LogUtils.e("服务器数据，登录： " + rm.getStringDatas());

				if (rm.getState() == 0) {
					ArrayList<AddressModel> addresses = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<AddressModel>>() {
					}.getType());
					BIBSucessful(bib, addresses);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	
	public void major(final BaseModelIB bib){
		// Delegates with a null pid, so the query carries no pid at all rather than a zero.
		major(null,bib);
	}
	
	// 获取所有专业类别
	public void major(Integer pid, final BaseModelIB bib) {
		// The pid is added only when present. The body is a bare JSON array parsed into MajorModel
		// entries with no envelope.
		String url = buildUrlToken("major/type", "getMajorTypeByPid");

		if (bib == null)
			LogUtils.e("TTError", "getMajorTypeByPid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		if(pid!=null)
			params.addQueryStringParameter("pid", ""+pid);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<MajorModel> majors = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<MajorModel>>() {
				}.getType());
				BIBSucessful(bib, majors);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	

	// 获取学校一级专业
	public void schoolMajor(Integer schoolId, final BaseModelIB bib) {
		// Same optional-id pattern and bare-array parsing as major, on the school/major section.
		String url = buildUrlToken("school/major", "getSchoolOneMajor");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolOneMajor 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		if(schoolId!=null)
			params.addQueryStringParameter("schoolId", ""+schoolId);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<MajorModel> majors = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<MajorModel>>() {
				}.getType());
				BIBSucessful(bib, majors);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	
	// 获取学校开设方向
	public void getSchoolMajorBySchoolId(Integer schoolId, final BaseModelIB bib) {
		// Uses getInstanseOnPage instead of getInstanseFromStr to read the envelope.
		String url = buildUrlToken("school", "getSchoolMajorBySchoolId");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolMajorBySchoolId 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		if(schoolId!=null)
			params.addQueryStringParameter("schoolId", ""+schoolId);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				 // A non-zero state is still reported through BIBSucessful, with null, so handlers
				 // must test for a null list instead of waiting for BIBFailed.
				 ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				 if(rm.getState()==0){
					ArrayList<MajorModel> majors = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<MajorModel>>() {
					}.getType());
					BIBSucessful(bib, majors);	
				 }
				 else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 获取学校二级专业
	public void schoolSubMajor(Integer schoolId,String subjectType, final BaseModelIB bib) {
		// Both values are always sent, through "" concatenation. A null schoolId or subjectType
		// therefore goes out as the text "null" rather than being left out.
		String url = buildUrlToken("school/major", "getSchoolTwoMajor");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolTwoMajor 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("schoolId", ""+schoolId);
		params.addQueryStringParameter("subjectType", ""+subjectType);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<MajorModel> majors = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<MajorModel>>() {
				}.getType());
				BIBSucessful(bib, majors);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 获取学校专业类别
	public void getSchoolMajorType(Integer schoolId,String twoType, final BaseModelIB bib) {
		// Follows the same pattern as schoolSubMajor, with twoType in place of subjectType, and
		// the same bare-array parsing.
		String url = buildUrlToken("school/major", "getSchoolMajorType");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolTwoMajor 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("schoolId", ""+schoolId);
		params.addQueryStringParameter("twoType", ""+twoType);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<MajorModel> majors = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<MajorModel>>() {
				}.getType());
				BIBSucessful(bib, majors);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	// 分享
	public void sharing_url(int share_type, String sid, final BaseModelIB bib) {
		// The share type is posted as its decimal text with the sid. A state-0 data part becomes a
		// ShareModel.
		String url = buildGetUrl("MemberShare", "sharing_url");

		if (bib == null)
			LogUtils.e("TTError", "sharing_url");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("share_type",""+share_type);
		params.addBodyParameter("sid", sid);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					ShareModel sm = ThtGson.genGson().fromJson(rm.getJsonDatas(), ShareModel.class);
					BIBSucessful(bib, sm);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});

	}

	// 版本信息
	public void mb_version(final BaseModelIB bib) {
		// Always sends the fixed value "android" as version_code. A state-0 data part becomes a
		// SystemModel.
		String url = buildGetUrl("UserHelp", "mb_version");

		if (bib == null)
			LogUtil.e("TTError", "mb_version 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("version_code", "android");

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
				if (rm.getState() == 0) {
					SystemModel sm = ThtGson.genGson().fromJson(rm.getJsonDatas(), SystemModel.class);
					BIBSucessful(bib, sm);
				} else
					BIBFailed(bib, rm);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	
	// 修改学生信息
	public void edit_member_info(String name, String phone, String card, String jhrPhone, String jhrName, String studentCard, String schoolName,
			String qualifications, String hobby, String mojar, String member_avatar, final BaseModelIB bib) {
		// Each profile field is posted under its own name, the same names as the fields of this
		// class.
		String url = buildUrlToken("student", "updateStudentByToken");

		if (bib == null)
			LogUtils.e("TTError", " updateStudentByToken 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		// member_avatar passes through ProbjectUtil.unquote and is sent as "headPortrait"; the other
		// fields go out as given.
		params.addBodyParameter("headPortrait", ProbjectUtil.unquote(member_avatar));
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("card", card);
		params.addBodyParameter("jhrPhone", jhrPhone);
		params.addBodyParameter("jhrName", jhrName);
		params.addBodyParameter("studentCard", studentCard);
		params.addBodyParameter("name", name);
		params.addBodyParameter("schoolName", schoolName);
		params.addBodyParameter("qualifications", qualifications);
		params.addBodyParameter("hobby", hobby);
		params.addBodyParameter("mojar", mojar);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				// Reports success with an empty string for any HTTP success and ignores the body,
				// so the caller must reload the member to see the saved values.
				BIBSucessful(bib, "");
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});

	}
	
	// 上传文件
	public void uploadFile(File member_avatar, final BaseModelIB bib) {
		// Sends the file as a file part named "file" and hands on the raw reply body unchanged.
		String url = buildGetUrl("file", "onefile");

		if (bib == null)
			LogUtils.e("TTError", " onefile 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("file", member_avatar);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				BIBSucessful(bib, resultInfo.result);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	/**
	 * The id is posted as "txId" together with the token, and the raw body is handed on.
	 */
	public void addStudent(int id, final BaseModelIB bib) {
		String url = buildGetUrl("student", "postAddTx");

		if (bib == null)
			LogUtils.e("TTError", " postAddTx 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("txId",""+id);
		params.addBodyParameter("token",DatasStore.getToken());

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				BIBSucessful(bib, resultInfo.result);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 意见反馈
	public void addOpinion(String content, final BaseModelIB bib) {
		// Builds its request from the current member that DatasStore holds at call time.
		String url = buildGetUrl("opinion", "addOpinion");

		if (bib == null)
			LogUtils.e("TTError", " addOpinion 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		// getCurMember is read while the request is being built, before anything is sent, so a
		// member must already be stored when addOpinion is called.
		params.addBodyParameter("userId",""+DatasStore.getCurMember().getUserId());
		params.addBodyParameter("content",content);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) {
				BIBSucessful(bib, resultInfo.result);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 获取学生充值信息
	public void getStudentRechargeByToken(final int page ,int pageSize,   final BaseModelIB bib) {
		// The pageSize argument is sent under the query key "rows". A non-zero page envelope is
		// reported as success with null, as in getSchoolMajorBySchoolId.
		String url = buildUrlToken("student/recharge", "getStudentRechargeByToken");

		if (bib == null)
			LogUtils.e("TTError", "getMajorTypeByPid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("page", ""+page);
		params.addQueryStringParameter("rows", ""+pageSize);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				if(rm.getState()==0){
					ArrayList<RechargeModel> recharges = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<RechargeModel>>() {
					}.getType());
					BIBSucessful(bib, recharges);	
				}
				else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 学校列表展示
	public void getSchoolByCondition(final int page , int pageSize, final BaseModelIB bib) {
		// Delegates with no province, city or keywords, so only the page, rows and location fields
		// go out.
		getSchoolByCondition(null, null, null, page, pageSize, bib);
	}

	// 标签学校列表展示
	public void getSchoolByCondition(String province, String city,String keywords, final int page , int pageSize, final BaseModelIB bib) {
		String url = buildUrlToken("school", "getSchoolByConditionByJl");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolByConditionByJl 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		if(keywords!=null)
			params.addQueryStringParameter("keywords", ""+keywords);
		// The value "全部" (all) means no province filter. A trailing "省" is cut off, so "广东省" is
		// sent as "广东" while "北京" is sent unchanged.
		if(province!=null&&!province.equals("全部")){
			if(province.endsWith("省"))
				params.addQueryStringParameter("province", ""+province.substring(0, province.length()-1));
			else
				params.addQueryStringParameter("province", ""+province);
		}
		// Applies the same rule to the city with "市". For example, "深圳市" becomes "深圳", and "全部"
		// leaves the city out.
		if(city!=null&&!city.equals("全部")){
			if(city.endsWith("市"))
				params.addQueryStringParameter("city", ""+city.substring(0, city.length()-1));
			else
				params.addQueryStringParameter("city", ""+city);
		}
		
		params.addQueryStringParameter("page", ""+page);
		params.addQueryStringParameter("rows", ""+pageSize);
		
		// The stored location must be a comma-separated pair; the first part is sent as lng and
		// the second as lat. For example, "113.9,22.5" gives lng "113.9" and lat "22.5".
		params.addQueryStringParameter("lng", DatasStore.getLocation().split(",")[0]);
		params.addQueryStringParameter("lat", DatasStore.getLocation().split(",")[1]);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				// The body is parsed straight into a list of SchoolModel with no envelope, unlike
				// getAllSchool, which reads a paged envelope.
				ArrayList<SchoolModel> schools = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<SchoolModel>>() {
				}.getType());
				BIBSucessful(bib, schools);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	

	// 获取推荐学校
	public void getRecommendByStuId( final BaseModelIB bib) {
		// Sends only the two location parts split from the stored "lng,lat" text, and parses a
		// bare JSON array of SchoolModel.
		String url = buildUrlToken("student", "getRecommendByStuId");

		if (bib == null)
			LogUtils.e("TTError", "getRecommendByStuId 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("lng", DatasStore.getLocation().split(",")[0]);
		params.addQueryStringParameter("lat", DatasStore.getLocation().split(",")[1]);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<SchoolModel> schools = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<SchoolModel>>() {
				}.getType());
				BIBSucessful(bib, schools);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	/**
	 * Asks for page 1 with rows set to Integer.MAX_VALUE (2147483647), so one request covers every
	 * school the server will return.
	 */
	public void getAllSchool( final BaseModelIB bib) {
		String url = buildUrlToken("school", "getAllSchool");

		if (bib == null)
			LogUtils.e("TTError", "getAllSchool 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("page", 1+"");
		params.addQueryStringParameter("rows", Integer.MAX_VALUE+"");

		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				 ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				 if(rm.getState()==0){
					ArrayList<SchoolModel> schools = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<SchoolModel>>() {
					}.getType());
					BIBSucessful(bib, schools);	
				 }
				 else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	// 学生分校页面
	public void getAllSchoolByJl(int px,String grade,String subjectType,int page ,   int pageSize,final BaseModelIB bib) {
		// Delegates with a null keyword, so only grade and subjectType can narrow the result.
		getAllSchoolByJl(px, null, grade, subjectType, page, pageSize, bib);
	}

	
	// 学生分校页面
	public void getAllSchoolByJl(String keyword,int page ,   int pageSize,final BaseModelIB bib) {
		// Fixes px at 4 and leaves grade and subjectType out, so only the keyword filters the
		// list.
		getAllSchoolByJl(4, keyword, null, null, page, pageSize, bib);
	}
	
	// 学生分校页面
	public void getAllSchoolByJl(int page ,   int pageSize,final BaseModelIB bib) {
		// Fixes px at 4 with every optional filter null, giving the unfiltered paged list.
		getAllSchoolByJl(4, null, null, null, page, pageSize, bib);
	}
	
	// 学生分校页面
	public void getAllSchoolByJl(int px,String keyword,String grade,String subjectType,int page ,   int pageSize,final BaseModelIB bib) {
		// All the other getAllSchoolByJl overloads end here. The location pair, page, px and rows
		// are always sent. Grade, keyword (as "keywords") and subjectType are added only when they
		// are not null.
		String url = buildUrlToken("school", "getAllSchoolByJl");

		if (bib == null)
			LogUtils.e("TTError", "getAllSchoolByJl 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("lng", DatasStore.getLocation().split(",")[0]);
		params.addQueryStringParameter("lat", DatasStore.getLocation().split(",")[1]);
		params.addQueryStringParameter("page", ""+page);
		if(grade!=null)
			params.addQueryStringParameter("grade", ""+grade);
		if(keyword!=null)
			params.addQueryStringParameter("keywords", ""+keyword);
		if(subjectType!=null)
			params.addQueryStringParameter("subjectType", ""+subjectType); 
		params.addQueryStringParameter("px", ""+px);
		params.addQueryStringParameter("rows", ""+pageSize);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<SchoolModel> schools = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<SchoolModel>>() {
				}.getType());
				BIBSucessful(bib, schools);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 学校专题页面
	public void getSchoolByMajor(int px,String keyword,String grade,String subjectType,int page ,   int pageSize,final BaseModelIB bib) {
		// Builds the same query as the full getAllSchoolByJl but against school/getSchoolByMajor,
		// parsing the same bare list of SchoolModel.
		String url = buildUrlToken("school", "getSchoolByMajor");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolByMajor 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("lng", DatasStore.getLocation().split(",")[0]);
		params.addQueryStringParameter("lat", DatasStore.getLocation().split(",")[1]);
		params.addQueryStringParameter("page", ""+page);
		if(grade!=null)
			params.addQueryStringParameter("grade", ""+grade);
		if(keyword!=null)
			params.addQueryStringParameter("keywords", ""+keyword);
		if(subjectType!=null)
			params.addQueryStringParameter("subjectType", ""+subjectType); 
		params.addQueryStringParameter("px", ""+px);
		params.addQueryStringParameter("rows", ""+pageSize);

		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<SchoolModel> schools = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<SchoolModel>>() {
				}.getType());
				BIBSucessful(bib, schools);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}

	
	// 获取学校资质
	public void getSchoolQualifiedBySchoolId(int schoolId, final BaseModelIB bib) {
		// The school id is sent as text. A non-zero page envelope again reaches BIBSucessful with
		// null rather than a list of QualifieModel.
		String url = buildUrlToken("school", "getSchoolQualifiedBySchoolId");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolQualifiedBySchoolId 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("schoolId", schoolId+"");
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				 if(rm.getState()==0){
					ArrayList<QualifieModel> schoolQualifications = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<QualifieModel>>() {
					}.getType());
					BIBSucessful(bib, schoolQualifications);	
				 }
				 else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 提交订单，有订单号时为修改
	public void addSchoolOrder(String orderInfo,Long orderId,int schoolId,String schoolName,String subjectType,String twoType,String majorName,String remark,String money,String tution,String probationDay,int payWay, final BaseModelIB bib) {
		// A null orderId selects addSchoolOrder, and any value selects updateSchoolOrder and also
		// sends the id. The same call therefore creates or edits an order.
		String url = buildGetUrl("school/order",orderId==null?"addSchoolOrder":"updateSchoolOrder");

		if (bib == null)
			LogUtils.e("TTError", "addSchoolOrder 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		if(orderId!=null)
			params.addBodyParameter("orderId", ""+orderId);
		params.addBodyParameter("token", DatasStore.getToken());
		// The orderInfo argument goes out under "orderNum". Every text field is concatenated with
		// "", so a null reaches the server as "null".
		params.addBodyParameter("orderNum", orderInfo);
		params.addBodyParameter("schoolId", ""+schoolId);
		params.addBodyParameter("schoolName", ""+schoolName);
		params.addBodyParameter("subjectType", ""+subjectType);
		params.addBodyParameter("twoType", ""+twoType);
		params.addBodyParameter("majorName", ""+majorName);
		params.addBodyParameter("remark", ""+remark);
		params.addBodyParameter("money", ""+money);
		params.addBodyParameter("tution", ""+tution);
		params.addBodyParameter("probationDay", ""+probationDay);
		params.addBodyParameter("payWay", ""+payWay);
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				// Any HTTP success reports "成功" whether an order was added or updated, without
				// reading the reply.
				BIBSucessful(bib, "成功"); 
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 学校专题页面
	public void getSchoolByMajor(String subjectType,int page ,   int pageSize,final BaseModelIB bib) {
		// Unlike the longer getSchoolByMajor, this overload sends no location and always sends
		// subjectType, even as "null".
		String url = buildUrlToken("school", "getSchoolByMajor");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolByCondition 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("subjectType", ""+subjectType); 
		params.addQueryStringParameter("page", ""+page);
		params.addQueryStringParameter("rows", ""+pageSize);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<SchoolModel> schools = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<SchoolModel>>() {
				}.getType());
				BIBSucessful(bib, schools);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 获取教师列表
	public void getTeacherByPid(final int page ,   int pageSize,final BaseModelIB bib) {
		// Pages with page and rows. The envelope is read with getInstanseOnPage, and a non-zero
		// state yields a null list through the success path.
		String url = buildUrlToken("teacher", "getTeacherByPid");

		if (bib == null)
			LogUtils.e("TTError", "getTeacherByPid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("page", ""+page);
		params.addQueryStringParameter("rows", ""+pageSize);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				 if(rm.getState()==0){
					ArrayList<MemberModel> members = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<MemberModel>>() {
					}.getType());
					BIBSucessful(bib, members);	
				 }
				 else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 关注学校
	public void addFollowByToken(int schoolId, final BaseModelIB bib) {
		// Posts the school id and token through buildGetUrl. Any HTTP success reports "关注成功".
		String url = buildGetUrl("follow", "addFollowByToken");

		if (bib == null)
			LogUtils.e("TTError", "getTeacherByPid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		 
		params.addBodyParameter("schoolId", schoolId+"");
		params.addBodyParameter("token",DatasStore.getToken());
		
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				BIBSucessful(bib, "关注成功"); 
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	
	// 获取学生列表
	public void getStudentByTid(String tid,final int page ,   int pageSize,final BaseModelIB bib) {
		// A non-null tid selects getEStudentByTid and is also sent as a query field. A null tid
		// uses getStudentByTid without it.
		String url = buildUrlToken("teacher", tid!=null?"getEStudentByTid":"getStudentByTid");

		if (bib == null)
			LogUtils.e("TTError", "getStudentByTid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		if(tid!=null)
			params.addQueryStringParameter("tid", ""+tid);
		params.addQueryStringParameter("page", ""+page);
		params.addQueryStringParameter("rows", ""+pageSize);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				 if(rm.getState()==0){
					ArrayList<MemberModel> members = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<MemberModel>>() {
					}.getType());
					BIBSucessful(bib, members);	
				 }
				 else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	//获取用户订单
	public void getSchoolOrderByToken(int state, final int page ,   int pageSize,final BaseModelIB bib) {
		// The state is sent with the paging fields, and the envelope's data part is a list of
		// MyOrderModel, while myorder returns a single model.
		String url = buildUrlToken("school/order", "getSchoolOrderByToken");

		if (bib == null)
			LogUtils.e("TTError", "getSchoolOrderByToken 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("page", ""+page);
		params.addQueryStringParameter("state", state+"");
		params.addQueryStringParameter("rows", ""+pageSize);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				 if(rm.getState()==0){
					ArrayList<MyOrderModel> orders = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<MyOrderModel>>() {
					}.getType());
					BIBSucessful(bib, orders);	
				 }
				 else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 获取某个学校的点评
	public void getCommentBySchoolId(int schoolId,final BaseModelIB bib) {
		// Reads comments through getInstanseOnPage. A non-zero state passes null through the
		// success path rather than failing.
		String url = buildUrlToken("school", "getCommentBySchoolId");

		if (bib == null)
			LogUtils.e("TTError", "getCommentBySchoolId 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("schoolId", ""+schoolId);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ResultsModel rm = ResultsModel.getInstanseOnPage(resultInfo.result);
				 if(rm.getState()==0){
					ArrayList<CommentModel> comments = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<CommentModel>>() {
					}.getType());
					BIBSucessful(bib, comments);	
				 }
				 else
					BIBSucessful(bib, null);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 提交点评
	public void postAddCommentByToken(long schoolId, String commentContent, final BaseModelIB bib) {
		// The score is always sent as "5", so the method sets only the comment text and the
		// school.
		String url = buildUrlToken("comment", "postAddCommentByToken");

		if (bib == null)
			LogUtils.e("TTError", "postAddCommentByToken 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("score", "5");
		params.addBodyParameter("commentContent", ""+commentContent);
		params.addBodyParameter("schoolId", ""+schoolId); 
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				BIBSucessful(bib, "成功"); 
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 学生充值
	public void  postStudentRechargeByToken(long rechargeMoney, int payWay,  final BaseModelIB bib) {
		// The amount and payWay are posted as decimal text with the token. Any HTTP success
		// reports "成功".
		String url = buildGetUrl("student/recharge", "postStudentRechargeByToken");

		if (bib == null)
			LogUtils.e("TTError", "postStudentRechargeByToken 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("rechargeMoney", ""+rechargeMoney);
		params.addBodyParameter("payWay", ""+payWay);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				BIBSucessful(bib, "成功"); 
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 轮播图
	public void getLbt( final BaseModelIB bib) {
		// Sends no fields and parses the whole body as one Banner object.
		String url = buildUrlToken("school", "getLbt");

		if (bib == null)
			LogUtils.e("TTError", "getTeacherByPid 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				Banner model = ThtGson.genGson().fromJson(resultInfo.result, Banner.class);
				BIBSucessful(bib, model);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	
	// 获取关注信息
	public void getFollowInfo( final BaseModelIB bib) {
		// Sends only the location pair and parses a bare JSON array of followed schools as
		// SchoolModel.
		String url = buildUrlToken("follow", "getFollowInfo");

		if (bib == null)
			LogUtils.e("TTError", "getFollowInfo 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("lng", DatasStore.getLocation().split(",")[0]);
		params.addQueryStringParameter("lat", DatasStore.getLocation().split(",")[1]);
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<SchoolModel> schools = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<SchoolModel>>() {
				}.getType());
				BIBSucessful(bib, schools);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	//获取所有常见问题
	public void getAllProblem( final BaseModelIB bib) {
		// Sends nothing and parses the body as a bare list of QuestionModel.
		String url = buildUrlToken("common/problem", "getAllProblem");

		if (bib == null)
			LogUtils.e("TTError", "getAllProblem 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				ArrayList<QuestionModel> questions = ThtGson.genGson().fromJson(resultInfo.result, new TypeToken<ArrayList<QuestionModel>>() {
				}.getType());
				BIBSucessful(bib, questions);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	//支付宝
	public void alipay(int type, String tradeMoney, final BaseModelIB bib) {
		// The body is parsed directly into an OrderModel. The amount string is sent under
		// "tradeMoney".
		String url = buildGetUrl("alipay", "createOrder");

		if (bib == null)
			LogUtils.e("TTError", "createOrder 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("type", type+"");
		params.addBodyParameter("tradeMoney", ""+tradeMoney);
		
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				OrderModel order = ThtGson.genGson().fromJson(resultInfo.result, OrderModel.class);
				BIBSucessful(bib, order);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				// Codes 412 and 411 get their own texts: the user has not completed their details,
				// or already has an enrolled school. Every other failure code keeps the timeout
				// text.
				if(exception.getExceptionCode()==412)
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "用户还未完善信息"));
				else if(exception.getExceptionCode()==411)
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "你已有报名的学校"));
				else
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	
	// 微信
	public void wxPay(int type,int tradeMoney,  final BaseModelIB bib) {
		// Posts the amount under "orderMoney", not "tradeMoney" as alipay does, and takes it as an
		// int. The same OrderModel parse and failure texts follow.
		String url = buildGetUrl("wx", "pay");

		if (bib == null)
			LogUtils.e("TTError", "pay 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("type", type+"");
		params.addBodyParameter("orderMoney", ""+tradeMoney);

		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				OrderModel order = ThtGson.genGson().fromJson(resultInfo.result, OrderModel.class);
				BIBSucessful(bib, order);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				if(exception.getExceptionCode()==412)
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "用户还未完善信息"));
				else if(exception.getExceptionCode()==411)
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "你已有报名的学校"));
				else
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	

	// 获取平台信息
	public void platform( final BaseModelIB bib) {
		// Sends no fields and parses the whole body as one PlatformModel.
		String url = buildUrlToken("platform", "getPlatform");

		if (bib == null)
			LogUtils.e("TTError", "getPlatform 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				 PlatformModel platform = ThtGson.genGson().fromJson(resultInfo.result,  PlatformModel.class);
				 BIBSucessful(bib, platform);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 检查用户角色
	public void isUserRole(final String phone,  final BaseModelIB bib) {
		// Sends the phone as a query field and hands on the raw body unchanged, leaving its
		// meaning to the caller.
		String url = buildUrlToken("student", "isUserRole");

		if (bib == null)
			LogUtils.e("TTError", "isUserRole 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addQueryStringParameter("phone", phone);
		
		genHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				 BIBSucessful(bib, resultInfo.result);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 推荐学校
	public void postRecommendByT(String studentId,String schoolId,  final BaseModelIB bib) {
		// Posts the token with both ids as given, and any HTTP success hands on the raw body.
		String url = buildGetUrl("teacher", "postRecommendByT");

		if (bib == null)
			LogUtils.e("TTError", "postRecommendByT 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("studentId", studentId);
		params.addBodyParameter("schoolId", schoolId);
		
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				 BIBSucessful(bib, resultInfo.result);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
	
	// 退款
	public void postRefund(int payWay,String number,String orderId, final BaseModelIB bib) {
		String url = buildGetUrl("school/order", "postRefund");

		if (bib == null)
			LogUtils.e("TTError", "postRefund 参数bib为null");

		BIBStart(bib);

		RequestParams params = new RequestParams();
		params.addBodyParameter("token", DatasStore.getToken());
		params.addBodyParameter("payWay",payWay+"");
		params.addBodyParameter("number", number);
		params.addBodyParameter("orderId", orderId);
		
		genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> resultInfo) { 
				 BIBSucessful(bib, resultInfo.result);
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				// Here 410 arrives through onFailure and gets the text "学生已经超出了试读期" (the student
				// is past the trial period). In updatePassWordByPhone, 410 is read from a
				// successful response instead.
				if(exception.getExceptionCode()==410)
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "学生已经超出了试读期"));
				else
					BIBFailed(bib, new ResultsModel(exception.getExceptionCode(), "网络超时"));
			}
		});
	}
}
