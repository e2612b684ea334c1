/*
 * Calls two member_payment actions: one lists payment methods and one gets WeChat pay parameters.
 * Responses are parsed with ThtGson's Gson into this same class. Each call passes its BaseModelIB
 * to BIBStart, then to BIBSucessful when the response's state is 1 and to BIBFailed otherwise. On
 * HTTP failure BIBFailed gets a local ResultsModel with code -999. A list element fills only the
 * payment_* fields, and a pay-info object fills the WeChat fields; the rest stay null or 0.
 */
package com.evlato.teachers.model;

import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.evlato.teachers.model.adapter.ThtGson;

import java.util.ArrayList;

public class MemberPayModel extends BaseModel {
    //支付列表
    public String payment_code;
    public String payment_name;
    public String payment_logo;

    //微信支付信息
    public String partnerid;
    public String prepayid;
    public String noncestr;
    /**
     * Kept as long and not int, so Gson can read values above the int range.
     */
    public long timestamp;
    public String sign;


    /**
     * 获取支付方式列表
     */
    public void getPaymentList(String key, final BaseModelIB bib) {
        String url = buildGetUrl("member_payment", "payment_list");
        if (bib == null) Log.e("TTError", "payment_list 参数bib为null");
        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rm.getState() == 1) {
                            // Parsed with ThtGson's Gson; the TypeToken keeps the element type as
                            // MemberPayModel.
                            ArrayList<MemberPayModel> mplm = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                                    new TypeToken<ArrayList<MemberPayModel>>() {
                                    }.getType());
                            BIBSucessful(bib, mplm);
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
     * 获取微信支付信息
     */
    public void getWXPayInfo(String key, String body, String pay_sn, String order_sn, int api_pay_amount,
                             final BaseModelIB bib) {
        String url = buildGetUrl("member_payment", "wxunifiedorder");
        // A null bib is logged only, and the request still proceeds.
        if (bib == null) Log.e("TTError", "wxunifiedorder 参数bib为null");
        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("body", body);
        params.addBodyParameter("pay_sn", pay_sn);
        // order_sn is optional: with null the parameter is left out of the request entirely, not
        // sent empty. pay_sn and body are added without a check.
        if (order_sn != null) {
            params.addBodyParameter("order_sn", order_sn);
        }
        // The int amount is sent as its decimal string, e.g. 150 goes out as "150" with no decimal
        // point.
        params.addBodyParameter("api_pay_amount", String.valueOf(api_pay_amount));
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rsm.getState() == 1) {
                            // The result is a new MemberPayModel whose partnerid, prepayid,
                            // noncestr, timestamp and sign come from the response; this instance
                            // is not changed.
                            MemberPayModel mpm = ThtGson.genGson().fromJson(rsm.getJsonDatas(),
                                    MemberPayModel.class);
                            BIBSucessful(bib, mpm);
                        } else {
                            BIBFailed(bib, rsm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        BIBFailed(bib, new ResultsModel(-999, "网络超时"));
                    }
                });
    }
}
