/*
 * Describes one chat message and wraps two MemberChat actions: deleting a message and listing
 * messages a page at a time. Both methods post the caller's key plus their own parameters, pass
 * the BaseModelIB to BIBStart first, and then to BIBSucessful on state 1 or BIBFailed otherwise.
 * HTTP failures become a local ResultsModel with code -999. The listing parses each entry into a
 * MessageModel, so the public fields double as the JSON shape of the server's message objects.
 */
package com.evlato.teachers.model;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.evlato.teachers.model.adapter.ThtGson;

import foundation.log.LogUtils;

import java.util.ArrayList;

public class MessageModel extends BaseModel {
    /**
     * Fields with initializers have non-null defaults. order_sn, goods_id, message_url and
     * from_member_nick have none, so they stay null or 0 when the JSON lacks them.
     */
    public int message_id = 0;
    public int message_parent_id = 0;
    public int from_member_id = 0;
    /**
     * to_member_id, read_member_id and del_member_id are strings while from_member_id is an int,
     * so each must match its own JSON type.
     */
    public String to_member_id = "";
    public String message_title = "";
    public String message_body = "";
    public String message_time = "";
    public String message_update_time = "";
    public int message_open = 0;
    public int message_state = 0;
    public int message_type = 0;
    public String read_member_id = "";
    public String del_member_id = "";
    public int message_ismore = 0;
    public String from_member_name = "";
    public String to_member_name = "";
    public String order_sn;
    public int goods_id;
    public String message_url;
    public String from_member_nick;

    /**
     * 删除某一条聊天信息
     */
    public void dropbatchmsg(String key, int message_id, final BaseModelIB bib) {
        String url = buildGetUrl("MemberChat", "dropbatchmsg");
        if (bib == null) LogUtils.e("TTError", "dropbatchmsg");
        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        // The int id is stringified, e.g. 42 is posted as "42".
        params.addBodyParameter("message_id", String.valueOf(message_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rm.getState() == 1) {
                            BIBSucessful(bib, rm.getStringDatas());
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        BIBFailed(bib, new ResultsModel(-999, "网络超时"));
                    }
                });
    }

    /**
     * 消息列表
     *
     * @param message_send = 0  表示聊天中列表，1表示聊天记录列表
     * @param curpage       = 1
     */
    public void msg_list(String key, int message_send, int curpage, final BaseModelIB bib) {
        // The URL comes from the controller and action names, while the call is sent as POST.
        String url = buildGetUrl("MemberChat", "msg_list");
        // A null bib only causes this log line, and the request still runs.
        if (bib == null) LogUtils.e("TTError", "cart_list");
        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("message_send", String.valueOf(message_send));
        // Both ints go out as decimal strings, e.g. message_send 1 and curpage 2 become "1" and
        // "2".
        params.addBodyParameter("curpage", String.valueOf(curpage));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rm.getState() == 1) {
                            // Parsed with ThtGson's Gson into a list of MessageModel.
                            ArrayList<MessageModel> messageModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                                    new TypeToken<ArrayList<MessageModel>>() {
                                    }.getType());
                            // The caller gets only one page of messages and must call again with a
                            // higher curpage for more.
                            BIBSucessful(bib, messageModels);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        BIBFailed(bib, new ResultsModel(-999, "网络超时"));
                    }
                });
    }
}
