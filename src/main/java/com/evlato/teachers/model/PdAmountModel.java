/*
 * Calls the member balance endpoints of the MemberPredeposit controller and also serves as the
 * data class for recharge entries and alipay order replies. Each of the four request methods
 * builds its URL with buildGetUrl, calls BIBStart on the given callback, and POSTs a form body
 * that always holds the member key. The reply text is parsed with ResultsModel.getInstanseFromStr,
 * and its state decides between BIBSucessful with a decoded payload and BIBFailed with the
 * ResultsModel itself. A transport failure becomes BIBFailed with a -999 result.
 */
package com.evlato.teachers.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.evlato.payment.wxpay.WXPayInfo;
import com.evlato.teachers.model.adapter.ThtGson;
import com.evlato.teachers.util.ProbjectUtil;

import foundation.log.LogUtils;

import java.util.ArrayList;

/**
 *
 * 用于余额管理
 */

public class PdAmountModel extends BaseModel {

    /**
     * Gson fills these when recharge_amount decodes its list; the int constructor sets pd_amount
     * alone and leaves the others at 0.
     */
    public int pd_amount_id = 0;
    public int pd_amount = 0;

    public int pd_is_vou = 0;
    public int pd_voucher_amount = 0;

    /**
     * When recharge_add gets an alipay reply it decodes the result into this class, so order_info
     * and sign carry whatever those keys hold there.
     */
    public String order_info;
    public String sign;

    public PdAmountModel() {
        super();
    }
    public PdAmountModel(int amount) {
       this.pd_amount = amount;
    }

    //充值列表
    public void recharge_amount( String key,BaseModelIB bib){
        String url = buildGetUrl("MemberPredeposit","recharge_amount");
        if(bib ==null)LogUtils.e("TTError","recharge_amount");
        // BIBStart is called before the request is sent; the outcome later reaches the same
        // callback through BIBSucessful or BIBFailed.
        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url ,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                // A parsed state of 1 sends the decoded list to the callback; any other state,
                // including -1 for a reply that is not JSON, goes to BIBFailed with the
                // ResultsModel so its errorMsg is available.
                if (rm.getState() == 1) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds PdAmountModel entries rather than untyped maps.
                    ArrayList<PdAmountModel> pdAmountModels = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<PdAmountModel>>() {
                    }.getType());
                    BIBSucessful(bib, pdAmountModels);
                } else {
                    BIBFailed(bib,rm);
                }
            }

            @Override
            public void onFailure(HttpException exception, String msg) {
                // Transport failures skip reply parsing and are reported as a state -999 result
                // with a fixed timeout message.
                BIBFailed(bib,new ResultsModel(-999, "网络超时"));
            }
        });
    }

    //提现申请
    public void pd_cash_add( String key,String pdc_amount ,String pdc_bank_name,String pdc_bank_no,String pdc_bank_user,BaseModelIB bib){
        String url = buildGetUrl("MemberPredeposit","pd_cash_add");
        if(bib ==null)LogUtils.e("TTError","pd_cash_add");
        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("pdc_amount", pdc_amount);
        // pdc_send is "0" when ProbjectUtil reports the CUSTOMER app type and "1" for any other
        // AppType.
        params.addBodyParameter("pdc_send", ProbjectUtil.getAppType()== ProbjectUtil.AppType.CUSTOMER ? "0" : "1");
        params.addBodyParameter("pdc_bank_name", pdc_bank_name);
        params.addBodyParameter("pdc_bank_no", pdc_bank_no);
        params.addBodyParameter("pdc_bank_user", pdc_bank_user);

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url ,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // On state 1 the callback receives the plain string from getStringDatas rather
                    // than a decoded object.
                    BIBSucessful(bib, rm.getStringDatas());
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException exception, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    //充值请求
    public void recharge_add( String key,String pdr_amount ,String pdr_payment_code,BaseModelIB bib){
        String url = buildGetUrl("MemberPredeposit","recharge_add");
        if(bib ==null)LogUtils.e("TTError","recharge_add");
        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("pdr_amount", pdr_amount);
        params.addBodyParameter("pdr_payment_code", pdr_payment_code);

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url ,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // The payment code picks the payload type: exactly "alipay" yields a
                    // PdAmountModel, while every other code, and a null code, yields WXPayInfo.
                    if("alipay".equals(pdr_payment_code)){
                        PdAmountModel pdAmountModel = ThtGson.genGson().fromJson(rm.getJsonDatas(), PdAmountModel.class);
                        BIBSucessful(bib, pdAmountModel);
                    }else{
                        // WXPayInfo goes through a plain Gson, so whatever ThtGson configures does
                        // not apply to it.
                        WXPayInfo wxPayInfo = new Gson().fromJson(rm.getJsonDatas(), WXPayInfo.class);
                        BIBSucessful(bib, wxPayInfo);
                    }
                } else {
                    BIBFailed(bib,rm);
                }
            }

            @Override
            public void onFailure(HttpException exception, String msg) {
                BIBFailed(bib,new ResultsModel(-999, "网络超时"));
            }
        });
    }

    //明细列表
    public void pd_log_list( String key,int pd_type,int curpage,BaseModelIB bib){
        String url = buildGetUrl("MemberPredeposit","pd_log_list");
        if(bib ==null)LogUtils.e("TTError","pd_log_list");
        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        // Both integers go out as decimal strings; curpage selects the page of log entries and
        // pd_type is passed through unchanged.
        params.addBodyParameter("pd_type", String.valueOf(pd_type));
        params.addBodyParameter("curpage", String.valueOf(curpage));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url ,params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    ArrayList<PdLogModel> pdLogModels = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<PdLogModel>>() {
                    }.getType());
                    BIBSucessful(bib, pdLogModels);
                } else {
                    BIBFailed(bib,rm);
                }
            }

            @Override
            public void onFailure(HttpException exception, String msg) {
                BIBFailed(bib,new ResultsModel(-999, "网络超时"));
            }
        });
    }
}
