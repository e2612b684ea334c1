/*
 * Holds one advertisement (slide) record and fetches it from the server. adv_app posts an empty
 * form to the Adv/adv_app endpoint after calling StartOp on the callback. On a response state of 1
 * it parses the data part into a new AdvModel for successful; any other state passes the server's
 * ResultsModel to failed, and a transport error passes a -999 result.
 */
package com.evlato.teachers.model;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.evlato.teachers.model.adapter.ThtGson;

import foundation.log.LogUtils;

/**
 * 幻灯片（广告）接口
 */
public class AdvModel extends BaseModel {

    public int adv_id = 0; // 广告ID

    public int ap_id = 0; // 广告位ID

    public String adv_title = ""; // 广告标题

    public int adv_start_date = 0; // 广告开始时间

    public int adv_end_date = 0; // 广告结束时间

    public int slide_sort = 0; // 广告(幻灯片)排序

    public int member_id = 0; // 会员id

    public String member_name = ""; // 会员名称

    public int click_num = 0; // 点击数

    public int is_allow = 0; // 是否审核通过

    public String buy_style = ""; // 广告购买方式

    public int goldpay = 0; // 金币扣取

    public String adv_pic; // 广告（幻灯片）图片

    public String adv_pic_url; // 广告（幻灯片）图片链接url

    public AdvContentModel adv_content; // 广告（幻灯片）详情

    public void adv_app(final BaseModelIB ib) {
        final String url = buildGetUrl("Adv", "adv_app");

        // A null callback is only logged; BIBStart calls StartOp on it right after, which throws a
        // NullPointerException, so a callback is required.
        if (ib == null) {
            LogUtils.e("TTError", "adv_app 参数bib为null");
        }

        BIBStart(ib);

        final RequestParams params = new RequestParams();

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {

                // The raw body is wrapped in a ResultsModel first; its state decides the outcome
                // and its data part holds the advertisement JSON.
                final ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);

                if (rm.getState() == 1) {

                    // A new object is returned to the callback; the instance adv_app was called on
                    // is not filled in.
                    final AdvModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), AdvModel.class);

                    BIBSucessful(ib, model);

                } else {
                    BIBFailed(ib, rm);

                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Every transport error, not only timeouts, is reported with code -999 and the
                // same message.
                BIBFailed(ib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

}
