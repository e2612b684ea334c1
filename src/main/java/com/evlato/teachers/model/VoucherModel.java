/*
 * Describes a voucher as fields filled by Gson from server JSON, and sends two member requests
 * that both take a caller-supplied key. voucher_list posts the key, state and page number and, on
 * a state 1 reply, parses the data into a list of vouchers. voucherexchange_save posts the key and
 * a code and, on success, passes the reply's plain string data rather than a parsed model. Both
 * call BIBStart before sending and route any other state, or a transport failure reported as -999,
 * to BIBFailed.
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

public class VoucherModel extends BaseModel {
    public int voucher_id = 0;
    public String voucher_code = "";
    public int voucher_t_id = 0;
    public String voucher_title = "";
    public String voucher_desc = "";
    public String voucher_start_date = "";
    public String voucher_end_date = "";
    public int voucher_price = 0;
    public Double voucher_limit = 0.0;
    public int voucher_store_id = 0;
    public int voucher_state = 0;
    public int voucher_active_date = 0;
    public int voucher_type = 0;
    public int voucher_owner_id = 0;
    public String voucher_owner_name = "";
    public int voucher_order_id = 0;

    /**
     * 我的用户中心－我的代金券列表
     *
     * @param voucher_state 券状态
     * @param curpage       当前页码
     * @param bib
     */
    public void voucher_list(String key,int voucher_state, int curpage
            , final BaseModelIB bib) {
        String url = buildGetUrl("MemberVoucher", "voucher_list");
        // A null bib is only logged; the call still proceeds and the callbacks receive null.
        if (bib == null)
            LogUtils.e("TTError", "voucher_list");
        BIBStart(bib);

        RequestParams params = new RequestParams();
        // key is added as given; it is the only credential sent, and nothing here checks it for
        // null or empty.
        params.addBodyParameter("key", key);
        params.addBodyParameter("voucher_state", String.valueOf(voucher_state));
        // curpage is sent as a plain decimal string, e.g. 2 becomes "2"; the server interprets it.
        params.addBodyParameter("curpage", String.valueOf(curpage));
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            // The TypeToken keeps the VoucherModel element type that erasure
                            // removes, so Gson returns real VoucherModel objects rather than maps.
                            ArrayList<VoucherModel> voucherModels = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<VoucherModel>>() {
                            }.getType());
                            BIBSucessful(bib, voucherModels);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The same -999 result stands for every transport failure; the
                        // HttpException and message are dropped.
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }

    /**
     * 兑换代金券
     *
     * @param voucher_code 兑换码
     * @param bib
     */
    public void voucherexchange_save(String key,String voucher_code
            , final BaseModelIB bib) {
        String url = buildGetUrl("MemberVoucher", "voucherexchange_save");
        if (bib == null)
            LogUtils.e("TTError", "voucherexchange_save");
        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        // voucher_code is sent exactly as entered, without trimming or validation.
        params.addBodyParameter("voucher_code", voucher_code);
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            // On success the callback gets rm.getStringDatas(), a string, not a
                            // VoucherModel, so callers must not cast it to a model.
                            BIBSucessful(bib, rm.getStringDatas());
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Transport failures of the exchange map to the same network-timeout
                        // result as voucher_list.
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }
}
