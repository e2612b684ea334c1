/*
 * Sends a cash request to the MemberPredeposit pd_cash_add action and reports the outcome through
 * a BaseModelIB callback. The callback is handed to BIBStart before the request is built and sent.
 * It later goes to BIBSucessful with the response's string data when the parsed state is 1, or to
 * BIBFailed with the server's ResultsModel. On a transport failure it gets a locally built
 * ResultsModel with code -999. The public payment_* fields have non-null defaults but are not used
 * by the request.
 */
package com.evlato.teachers.model;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import foundation.log.LogUtils;

public class MbPaymentModel extends BaseModel {
    public int payment_id = 0;
    public String payment_code = "";
    public String payment_name = "";
    public String payment_config = "";
    public int payment_state = 0;

    /**
     * 提交充值申请
     */
    public void pd_cash_add(String key, double pdc_amount, String pdc_bank_name, String pdc_bank_no, String pdc_bank_user,
                            final BaseModelIB bib) {
        // The URL is built from the controller and action names, but the call below is a POST with
        // body parameters.
        String url = buildGetUrl("MemberPredeposit", "pd_cash_add");
        // A null bib is only logged, and the request still goes out.
        if (bib == null) LogUtils.e("TTError", "pd_cash_add 参数bib为null");
        BIBStart(bib);
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        // The double is sent as Java's decimal string, e.g. 100 becomes "100.0" and 12.5 stays
        // "12.5".
        params.addBodyParameter("pdc_amount", String.valueOf(pdc_amount));
        params.addBodyParameter("pdc_bank_name", pdc_bank_name);
        params.addBodyParameter("pdc_bank_no", pdc_bank_no);
        params.addBodyParameter("pdc_bank_user", pdc_bank_user);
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
                        // Any HTTP failure, not only a timeout, is mapped to code -999 with a
                        // fixed network-timeout message.
                        BIBFailed(bib, new ResultsModel(-999, "网络超时"));
                    }
                });
    }
}
