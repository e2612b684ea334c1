/*
 * Describes a store as flat fields filled by Gson from server JSON, and sends POST requests for
 * stores and checkout orders. Each request builds a URL, calls BIBStart, sends form parameters and
 * parses the reply through ResultsModel. A state 1 reply is deserialized and passed to
 * BIBSucessful. Any other state goes to BIBFailed with the parsed model, and a transport failure
 * goes to BIBFailed with code -999. The area, nearby and default lookups yield one StoreModel,
 * city_store yields a list, and both buy steps yield an OrderModel.
 */
package com.evlato.teachers.model;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.evlato.teachers.model.adapter.ThtGson;
import com.evlato.teachers.system.DatasStore;

import foundation.log.LogUtils;

import java.util.ArrayList;

/**
 * None of the request methods reads this instance's fields, so any instance, even an empty one,
 * can issue them; results arrive as new objects through the callback, not in this one.
 */
public class StoreModel extends BaseModel {
    public int store_id = 0;// 保密 店铺编号
    public String store_name = "";// 保密 店铺名称
    public int grade_id = 0;// 保密 店铺等级id
    public int member_id = 0;// 保密 店主用户id
    public String member_name = "";// 保密 店主用户名
    public String seller_name = "";// 保密 店主卖家用户名
    public int sc_id = 0;// 保密 店铺等级id
    public String store_company_name = "";// 保密 店铺所属公司
    public int province_id = 0;// 保密 店铺省份id
    public String area_info = "";// 保密 所在地区内容
    public String store_address = "";// 保密 店铺详细地址
    public String store_zip = "";// 保密 店铺邮政编码
    public int store_state = 0;// 保密 店铺状态，0关闭，1开启，2审核中
    public String store_close_info = "";// 保密 店铺关闭原因
    public int store_sort = 0;// 保密 店铺排序
    public String store_time = "";// 保密 店铺时间
    public String store_end_time = "";// 保密 店铺关闭时间
    public String store_label = "";// 保密 店铺logo
    public String store_banner = "";// 保密 店铺横幅
    public String store_avatar = "";// 保密 店铺头像
    public String store_keywords = "";// 保密 店铺关键字
    public String store_description = "";// 保密 店铺描述
    public String store_qq = "";// 保密 Store_qq
    public String store_ww = "";// 保密 店铺旺旺
    public String store_phone = "";// 保密 店铺电话
    public String store_zy = "";// 保密 店铺主营
    public String store_domain = "";// 保密 店铺二级域名
    public int store_domain_times = 0;// 保密 店铺二级域名修改次数
    public int store_recommend = 0;// 保密 是否推荐
    public String store_theme = "";// 保密 店铺当前主题
    public int store_credit = 0;// 保密 店铺信用
    public Double store_desccredit = 0.0;// 保密 商品描述得分
    public Double store_servicecredit = 0.0;// 保密 服务态度得分
    public Double store_deliverycredit = 0.0;// 保密 发货速度得分
    public int store_collect = 0;// 保密 店铺收藏数量
    public String store_slide = "";// 保密 店铺幻灯片
    public String store_slide_url = "";// 保密 店铺幻灯片链接
    public String store_stamp = "";// 保密 店铺印章
    public String store_printdesc = "";// 保密 打印订单页面下方说明文字
    public int store_sales = 0;// 保密 店铺销量
    public String store_presales = "";// 保密 售前客服
    public String store_aftersales = "";// 保密 售后客服
    public String store_workingtime = "";// 保密 工作时间
    public boolean isSelected = false;
    public Double store_free_price = 0.0;// 保密 免运费额度
    public int store_decoration_switch = 0;// 保密 店铺页头背景是否与详情页一致 1是0否
    public int store_decoration_only = 0;// 保密 是否只显示店铺
    public int store_decoration_image_count = 0;// 保密 页头背景图数量
    public String live_store_name = "";// 保密 线下门店名称
    public String live_store_address = "";// 保密 线下门店地址
    public String live_store_tel = "";// 保密 线下门店电话
    public String live_store_bus = "";// 保密 线下门店公交
    public int is_own_shop = 0;// 保密 是否自营店铺 1是0否
    public int bind_all_gc = 0;// 保密 允许子账号管理的栏目权限 1是0否
    public String store_vrcode_prefix = "";// 保密 虚拟兑换码前缀

    public int store_baozh = 0;//保密 是否有7天无理由，1是0否
    public int store_baozhopen = 0;//保密 是否开启不支持7天无理由退换，1是0否

    public String store_baozhrmb = "";//保密 保证金数额
    public int store_qtian = 0;//保密 是否开启7天退换，1是0否
    public int store_zhping = 0;//保密 是否开启正品保证，1是0否
    public int store_erxiaoshi = 0;//保密 是否开启二小时发货，1是0否
    public int store_tuihuo = 0;//保密 是否开启退货承诺，1是0否
    public int store_shiyong = 0;//保密 是否开启假一赔十，1是0否
    public int store_shiti = 0;//保密 是否开启实体认证，1是0否
    public int store_xiaoxie = 0;//保密 是否开启消协保证签约，1是0否
    public int store_huodaofk = 0;//保密 是否开启货到付款，1是0否
    public String store_longitude = "";//  经度
    public String store_latitude = "";//  纬度
    /**
     * These four fields have no initializer, unlike those above. A StoreModel whose JSON omits
     * them holds 0 for the numbers and null for the lists, so cart_list and store_voucher_list
     * must be null-checked before iteration.
     */
    public int store_goods_sum;//  店铺所有商品数量
    public double store_goods_total;//  店铺购物车商品总价
    public ArrayList<CartModel> cart_list;//  店铺购物车商品列表
    public ArrayList<VoucherModel> store_voucher_list;//  店铺优惠券列表
    public boolean is_checked = false;//  店铺选择状态


    /**
     * 获取所在标记区域店铺
     *
     * @param area_id 标记区域id
     * @param bib
     */
    public void areaid_store(int area_id,
                             final BaseModelIB bib) {
        // URLs are built from a controller and action pair; here Index and areaid_store.
        String url = buildGetUrl("Index", "areaid_store");
        // A null bib is only logged; the request still goes out, and BIBStart and the later
        // callbacks receive null.
        if (bib == null)
            LogUtils.e("TTError", "popularclass 参数bib为null");
        // BIBStart runs before the request is dispatched, so the start notification always
        // precedes the success or failure call.
        BIBStart(bib);

        RequestParams params = new RequestParams();
        // The int is sent as its decimal string, e.g. 35 becomes "35".
        params.addBodyParameter("area_id", String.valueOf(area_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            // The data is read as a single StoreModel object, not an array, unlike
                            // city_store.
                            StoreModel storeModel = ThtGson.genGson().fromJson(rm.getJsonDatas(), StoreModel.class);
                            BIBSucessful(bib, storeModel);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Every HttpException is mapped to the same -999 result with a
                        // network-timeout message, whatever the real cause; error and msg are
                        // dropped.
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }

    /**
     * 店铺搜索列表(附近)
     *
     * @param city_name 城市名字
     * @param member_longitude 经度
     * @param member_latitude 纬度
     * @param bib
     */
    public void near_store(String city_name,String member_longitude,String member_latitude,
                             final BaseModelIB bib) {
        String url = buildGetUrl("Index", "near_store");
        if (bib == null)
            LogUtils.e("TTError", "near_store 参数bib为null");
        BIBStart(bib);

        // The coordinates and city name are sent exactly as the caller formats them, with no
        // parsing or rounding, so the caller controls their precision.
        RequestParams params = new RequestParams();
        params.addBodyParameter("member_longitude",member_longitude);
        params.addBodyParameter("city_name", city_name);
        params.addBodyParameter("member_latitude", member_latitude);
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            // As in areaid_store, the reply is expected to hold one store object.
                            StoreModel storeModel = ThtGson.genGson().fromJson(rm.getJsonDatas(), StoreModel.class);
                            BIBSucessful(bib, storeModel);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }
    /**
     * 获取默认经纬度店铺
     *
     * @param bib
     */
    public void default_store(final BaseModelIB bib) {
        String url = buildGetUrl("Index", "default_store");
        if (bib == null)
            LogUtils.e("TTError", "default_store 参数bib为null");
        BIBStart(bib);

        // No parameters are sent, so which store comes back depends only on the server.
        RequestParams params = new RequestParams();
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            StoreModel storeModel = ThtGson.genGson().fromJson(rm.getJsonDatas(), StoreModel.class);
                            BIBSucessful(bib, storeModel);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }
    /**
     * 获取当前城市店铺
     *
     * @param bib
     */
    public void city_store(final BaseModelIB bib) {
        String url = buildGetUrl("Index", "city_store");
        if (bib == null)
            LogUtils.e("TTError", "city_store 参数bib为null");
        BIBStart(bib);

        RequestParams params = new RequestParams();
        // The city id is read from DatasStore at call time, not passed in; ""+ turns the int
        // area_id into a string.
        params.addBodyParameter("city_id",""+ DatasStore.getCity().area_id);
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            // The reply here is an array, so a TypeToken preserves the StoreModel
                            // element type that erasure would otherwise hide from Gson.
                            ArrayList<StoreModel> storeModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),new TypeToken<ArrayList<StoreModel>>() {}.getType());
                            BIBSucessful(bib, storeModels);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }
    /**
     * 获取购货订单1
     *
     * @param cart_id  商品信息 cartid1|数量1,cartid2|数量2
     * @param ifcart   来自购物车，值为1；立即购买，值为0
     * @param bib
     */
    public void buy_step1(String cart_id, int ifcart,
                          final BaseModelIB bib) {
        String url = buildGetUrl("MemberBuy", "buy_step1");
        if (bib == null)
            LogUtils.e("TTError", "buy_step1 参数bib为null");
        BIBStart(bib);


        RequestParams params = new RequestParams();
        params.addBodyParameter("cart_id", cart_id);
        // ifcart is sent as "1" or "0" by string concatenation; other ints pass through unchecked.
        params.addBodyParameter("ifcart", ifcart + "");
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            // Step one's reply is read as an OrderModel and handed to the caller,
                            // who then supplies its choices to buy_step2.
                            OrderModel om = ThtGson.genGson().fromJson(rm.getJsonDatas(), OrderModel.class);
                            BIBSucessful(bib, om);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }

    /**
     * 提交购货订单
     *
     * @param cart_id       商品信息 cartid1|数量1,cartid2|数量2
     * @param ifcart        来自购物车，值为1；立即购买，值为0
     * @param address_id    收货地址ID
     * @param pay_name      支付方式
     * @param voucher       代金券 storeid|voucherid|templateid
     * @param delivery_mode 送货方式
     * @param is_thirty     预售提货方式，是否使用提货券 1使用 0不使用
     * @param sid           商家id
     * @param remark        买家留言
     * @param bib
     */
    public void buy_step2(String cart_id, int ifcart,
                          int address_id, int city_id, String pay_name, String voucher, int delivery_mode, int is_thirty, Long delivery_begin_time, Long delivery_end_time, String sid, String remark,
                          final BaseModelIB bib) {
        String url = buildGetUrl("MemberBuy", "buy_step2");
        if (bib == null)
            LogUtils.e("TTError", "buy_step2 参数bib为null");
        BIBStart(bib);


        // Twelve parameters are sent. The ints are converted with +"" and the strings are passed
        // as given, so a null string argument is passed on as null.
        RequestParams params = new RequestParams();
        params.addBodyParameter("cart_id", cart_id);
        params.addBodyParameter("ifcart", ifcart+"");
        params.addBodyParameter("address_id", address_id+"");
        // city_id is sent alongside address_id, though the doc comment above does not list it.
        params.addBodyParameter("city_id", city_id+"");
        params.addBodyParameter("delivery_mode", delivery_mode+"");
        params.addBodyParameter("is_thirty", is_thirty+"");
        params.addBodyParameter("pay_name", pay_name);
        // The remark's key is built from sid, so sid "8" produces the key "pay_message[8]".
        params.addBodyParameter("pay_message["+sid+"]", remark);
        params.addBodyParameter("voucher", voucher);
        // Concatenating a Long with "" yields "null" when the Long is null, so a missing time is
        // sent as the text "null"; 1500L is sent as "1500".
        params.addBodyParameter("delivery_begin_time", delivery_begin_time+"");
        params.addBodyParameter("delivery_end_time", delivery_end_time+"");
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);

                        if (rm.getState() == 1) {
                            // As in buy_step1, the reply is parsed as an OrderModel, which callers
                            // must not confuse with step one's result.
                            OrderModel om = ThtGson.genGson().fromJson(rm.getJsonDatas(), OrderModel.class);
                            BIBSucessful(bib, om);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The network-timeout result is used for any transport failure of the
                        // order submission, so a caller cannot tell timeouts from other errors.
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }
}
