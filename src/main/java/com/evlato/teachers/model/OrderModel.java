/*
 * Holds one order as parsed from server JSON and sends the order-related POST requests that return
 * such data. Each request method builds its URL from a controller and action name, calls BIBStart
 * on the BaseModelIB callback, and posts form parameters. It then reads the reply as a
 * ResultsModel. A state of 1 leads to BIBSucessful with data parsed by ThtGson, and any other
 * state leads to BIBFailed with that ResultsModel. A transport failure leads to BIBFailed with a
 * -999 ResultsModel. The getters after the requests turn parsed fields into display text and
 * flags.
 */
package com.evlato.teachers.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.evlato.teachers.model.adapter.ThtGson;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.TimeUtils;

import foundation.log.LogUtils;

import java.util.ArrayList;

public class OrderModel extends BaseModel {

    /**
     * Asks the MemberOrder controller for one order, identified by both order_id and order_sn,
     * with key sent as given. A null bib is only logged; the request is still sent, and that null
     * is passed on to the BIB helpers.
     */
    public void member_order_info(String key,int order_id, String order_sn,final BaseModelIB bib) {
        String url = buildGetUrl("MemberOrder", "member_order_info");
        if (bib == null) {
            LogUtils.e("TTError", "member_order_info");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("order_sn", order_sn);
        params.addBodyParameter("order_id", String.valueOf(order_id));
        // The method returns void, so the reply reaches the caller only through bib, from the
        // callbacks below.
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        // Only a state of exactly 1 counts as success. The data is parsed as a
                        // single OrderModel, so keys missing from the JSON leave those fields at
                        // their declared initial values.
                        if (rm.getState().intValue() == 1) {
                            OrderModel order = ThtGson
                                    .genGson()
                                    .fromJson(
                                            rm.getJsonDatas(),
                                            OrderModel.class);
                            BIBSucessful(bib, order);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Every transport error, whatever its cause, is reported with the fixed
                        // code -999 and the timeout message. Both error and msg are discarded.
                        BIBFailed(bib, new ResultsModel(-999, "网络超时"));
                    }
                });
    }

    /**
     * Handles the request and the reply the same way as member_order_info, but posts to the
     * MemberSend controller. The log text on a null bib is identical, so that log line does not
     * tell the two methods apart.
     */
    public void send_member_order_info(String key,int order_id, String order_sn,final BaseModelIB bib) {
        String url = buildGetUrl("MemberSend", "member_order_info");
        if (bib == null) {
            LogUtils.e("TTError", "member_order_info");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("order_sn", order_sn);
        params.addBodyParameter("order_id", String.valueOf(order_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        if (rm.getState().intValue() == 1) {
                            OrderModel order = ThtGson
                                    .genGson()
                                    .fromJson(
                                            rm.getJsonDatas(),
                                            OrderModel.class);
                            BIBSucessful(bib, order);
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
     * Posts to MemberSend order_list_num with no body parameters at all. Every other request here
     * sends key. The reply data is parsed as one OrderModel.
     */
    public void order_list_num(final BaseModelIB bib) {
        String url = buildGetUrl("MemberSend", "order_list_num");
        if (bib == null) {
            LogUtils.e("TTError", "order_list_num");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        if (rm.getState().intValue() == 1) {
                            OrderModel order = ThtGson
                                    .genGson()
                                    .fromJson(
                                            rm.getJsonDatas(),
                                            OrderModel.class);
                            BIBSucessful(bib, order);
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
     * Posts key and order_id to MemberOrder order_receive and parses the reply data as one
     * OrderModel, just like member_order_info.
     */
    public void order_receive(String key, int order_id,final BaseModelIB bib) {
        String url = buildGetUrl("MemberOrder", "order_receive");
        if (bib == null) {
            LogUtils.e("TTError", "order_receive");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("order_id", String.valueOf(order_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        if (rm.getState().intValue() == 1) {
                            OrderModel order = ThtGson
                                    .genGson()
                                    .fromJson(
                                            rm.getJsonDatas(),
                                            OrderModel.class);
                            BIBSucessful(bib, order);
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
     * Requests one page of orders filtered by order_state. curpage is sent unchanged, so the
     * numbering of the first page is whatever the server accepts.
     */
    public void order_list(String key,int order_state,int curpage,final BaseModelIB bib) {
        String url = buildGetUrl("MemberOrder", "order_list");
        if (bib == null) {
            LogUtils.e("TTError", "order_list");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("order_state", String.valueOf(order_state));
        params.addBodyParameter("curpage", String.valueOf(curpage));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        if (rm.getState().intValue() == 1) {
                            // A TypeToken is needed because ArrayList.class cannot carry the
                            // element type past erasure; without it, Gson would build maps instead
                            // of OrderModel items. bib receives the whole list, which holds zero
                            // or more orders.
                            ArrayList<OrderModel> orders = ThtGson
                                    .genGson()
                                    .fromJson(
                                            rm.getJsonDatas(),
                                            new TypeToken<ArrayList<OrderModel>>() {
                                            }.getType());
                            BIBSucessful(bib, orders);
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
     * Posts key and order_id to MemberOrder order_cancel. The reply handling matches
     * order_receive: a single OrderModel on state 1, otherwise the ResultsModel.
     */
    public void order_cancel(String key,int order_id,final BaseModelIB bib) {
        String url = buildGetUrl("MemberOrder", "order_cancel");
        if (bib == null) {
            LogUtils.e("TTError", "order_cancel");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("order_id", String.valueOf(order_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        if (rm.getState().intValue() == 1) {
                            OrderModel order = ThtGson
                                    .genGson()
                                    .fromJson(
                                            rm.getJsonDatas(),
                                            OrderModel.class);
                            BIBSucessful(bib, order);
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
     * Posts key and order_id to MemberOrder add_refund_goods, with the same single-OrderModel
     * reply handling as order_cancel.
     */
    public void add_refund_goods(String key,int order_id,final BaseModelIB bib) {
        String url = buildGetUrl("MemberOrder", "add_refund_goods");
        if (bib == null) {
            LogUtils.e("TTError", "add_refund_goods");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("order_id", String.valueOf(order_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        if (rm.getState().intValue() == 1) {
                            OrderModel order = ThtGson
                                    .genGson()
                                    .fromJson(
                                            rm.getJsonDatas(),
                                            OrderModel.class);
                            BIBSucessful(bib, order);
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
     * Posts key and order_id to MemberOrder member_delete. It is the only request here whose
     * success result is not parsed into a model.
     */
    public void member_delete(String key,int order_id,final BaseModelIB bib) {
        String url = buildGetUrl("MemberOrder", "member_delete");
        if (bib == null) {
            LogUtils.e("TTError", "member_delete");
        }

        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("order_id", String.valueOf(order_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(resultInfo.result);
                        if (rm.getState().intValue() == 1) {
                            // Passes the raw string from getStringDatas to bib instead of running
                            // it through ThtGson.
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

    public String getOrdersn() {
        return  "订单编号:" + order_sn;
    }
    /**
     * order_amount_all has no initial value, so it stays null when the JSON lacks it, and that
     * null is passed as is to getDoublePrice.
     */
    public String getorder_amount_all() {
        return  "¥" + ProbjectUtil.getDoublePrice(order_amount_all);
    }
    public String getorder_amount() {
        return  "¥" + ProbjectUtil.getDoublePrice(order_amount);
    }
    /**
     * Formats the same order_amount as getorder_amount, with a different text prefix in front.
     */
    public String getorder_amount1() {
        return  "实际付款¥ " + ProbjectUtil.getDoublePrice(order_amount);
    }
    /**
     * When delivery_mode is 0, is_thirty 1 makes isThirty true and is_thirty 0 makes
     * deliveryTimeShow true. Any other is_thirty, or any nonzero delivery_mode, makes both false,
     * so at most one of the two is ever true.
     */
    public boolean isThirty() {
        return is_thirty==1&&delivery_mode==0;
    }
    public boolean deliveryTimeShow() {
        return delivery_mode==0&&is_thirty==0;
    }
    /**
     * Formats the start with getTime2 and the end with getTime3, then joins them with " - ".
     */
    public String getDeliveryTime() {
        return TimeUtils.getTime2(delivery_begin_time) + " - " + TimeUtils.getTime3(delivery_end_time);
    }
    public String getDeliverName() {
        return "配送员: " + deliver_name;
    }
    public boolean haveBackGoods() {
        return can_refund_return==1;
    }
    /**
     * Compares the literal against state_desc, so a null state_desc gives false instead of
     * throwing.
     */
    public boolean songhaveBackGoods() {
        return "待退货".equals(state_desc);
    }

    /**
     * A missing extend_order_common shows the fixed "none" text. Otherwise order_message is
     * appended as is, and an empty message leaves only the prefix.
     */
    public String getRemark() {

        return extend_order_common==null?"备注: 无": "备注: " + extend_order_common.order_message;
    }

    /**
     * Returns the server's state_desc text unchanged; getSongStatus below returns the same value.
     */
    public String getStatus() {
        return state_desc;
    }
    public String getSongStatus() {
        return state_desc;
    }
    /**
     * picking_state 1 and 2 have labels; 0, the default, and any other value give an empty string.
     */
    public String getSongJianhuoStatus() {
        String result = "";
        switch (picking_state){
            case 1:
                result = "拣货中";
                break;
            case 2:
                result = "已完成";
                break;
        }
        return result;
    }
    /**
     * All three conditions must hold. For example, order_state 40 with lock_state 0 and no
     * refund_return object gives true, while any parsed refund_return blocks deletion whatever the
     * states are.
     */
    public boolean canDel() {
        return (order_state==0||order_state==40) && lock_state == 0&&refund_return==null;
    }

    /**
     * Guards both levels so that a missing common block or receiver info yields an empty string
     * instead of a NullPointerException; getSongAddress does the same.
     */
    public String getSongPhone() {
        return extend_order_common != null && extend_order_common.reciver_info!= null ? extend_order_common.reciver_info.mob_phone : "";
    }
    public String getSongAddress() {
        return extend_order_common != null && extend_order_common.reciver_info!= null ? extend_order_common.reciver_info.address : "";
    }
    /**
     * Checks only extend_order_common, because reciver_name sits directly on it.
     */
    public String getSongName() {
        return extend_order_common!= null ? extend_order_common.reciver_name : "";
    }

    /**
     * For example, order_state 40 gives true unless state_desc is exactly the pending-return text
     * checked by songhaveBackGoods.
     */
    public boolean SongComplete() {
        return (order_state==40||order_state==2)&&!songhaveBackGoods();
    }
    /**
     * Depends only on picking_state; a value of exactly 2 is the finished case.
     */
    public boolean JianhuoSongComplete() {
//        2已完成
        return picking_state==2;
    }

    /**
     * For example, order_state 30 with delivery_mode 0 gives true, while order_state 20 or a
     * nonzero delivery_mode gives false.
     */
    public boolean haveSend() {
        return order_state >= 21&&delivery_mode==0;
    }

    /**
     * getPayType returns only 1, 2 or 3, so one of the three labels is always returned and the
     * empty default is never reached.
     */
    public String getPayInfo() {
        String result = "";
        switch (getPayType()){
            case 1:
                result = "支付宝支付";
                break;
            case 2:
                result = "微信支付";
                break;
            case 3:
                result = "余额支付";
                break;
        }
        return result;
    }

    /**
     * "alipay" maps to 1 and "wxpay" to 2. Anything else, including null and the empty default,
     * maps to 3. Calling equals on the literals keeps a null payment_code from throwing.
     */
    public int getPayType() {

        return "alipay".equals(payment_code) ? 1 : "wxpay".equals(payment_code) ? 2 : 3;
    }

    /**
     * Gson fills these fields by name from the server JSON. A field whose key is absent keeps its
     * initializer, while fields declared without one stay null, 0 or false.
     */
    public int order_id = 0;
    public String order_sn = "";
    public String pay_sn = "";
    public int store_id = 0;
    public String store_name = "";
    public int buyer_id = 0;
    public String buyer_name = "";
    public String buyer_email = "";
    public String add_time = "";
    public String payment_code = "";
    public String payment_time = "";
    public int finnshed_time = 0;
    public Double goods_amount = 0.0;
    public Double order_amount = 0.0;
    /**
     * Unlike the amounts around it, this field has no default and is null when absent.
     */
    public Double order_amount_all;
    public Double rcb_amount = 0.0;
    public Double pd_amount = 0.0;
    public Double shipping_fee = 0.0;
    public int evaluation_state = 0;//订单评价状态0未评价  1已评价  2 无效
    public int order_state = 0;
    public int refund_state = 0;
    public int lock_state = 0;
    public int delete_state = 0;
    public Double refund_amount = 0.0;
    public int delay_time = 0;
    public int order_from = 0;//表示订单来自:1移动端、2PC端、3微信端
    public String shipping_code = "";
    public int delivery_mode = 0;//配送方式
    public long delivery_begin_time = 0;//送达时间
    public long delivery_end_time = 0;//送达时间

    public ArrayList<StoreModel> store_cart_list;
    public ArrayList<OrderGoodsModel> extend_order_goods;
    public OrderCommonModel extend_order_common;
    public long timestamp;
    public String signType;
    public String sign;
    public String signInfo;
    public String ordernum;
    public String orderNum;
    public int can_refund_return;
    public int deliver_id = 0;
    public String deliver_name = "";
    public String deliver_phone = "";
    public int picking_id = 0;
    public String picking_name = "";
    public String picking_phone = "";
    public int picking_state = 0;
    public int picking_state_1 = 0;
    public int picking_state_2 = 0;
    /**
     * Null when the JSON carries no refund_return object; canDel depends on that null.
     */
    public RefundReturnModel refund_return;
    public int refund_return_1 = 0;
    public int refund_return_2 = 0;
    public int is_thirty = 0;
    /**
     * Server-provided status text, used unchanged by getStatus, getSongStatus and
     * songhaveBackGoods.
     */
    public String state_desc;
    public int order_state_20 = 0;
    public int order_state_21 = 0;
    public int order_state_30 = 0;
    public int order_state_40 = 0;
    public int order_state_70 = 0;
    public int picking_state_70 = 0;
    public boolean showGoods;


    public String appid;
    public String noncestr;
    /**
     * package is a Java keyword, so the JSON key "package" is mapped onto this field.
     */
    @SerializedName("package")
    public String packagex;
    public String partnerid;
    public String prepayid;
    public String paySign;
    public long end_refund_time;
    public String freight_hash;
    public String result;

    public Double api_pay_amount;
}
