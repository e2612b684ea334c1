/*
 * Represents one administrative area and loads area lists from the server. Each of the four
 * loaders builds an Area/operation URL, calls StartOp on the callback, and posts a form through a
 * fresh HttpUtils. On a response state of 1 the data part is parsed into an ArrayList of AreaModel
 * and passed to successful. Any other state hands the parsed ResultsModel to failed, and a
 * transport error hands failed a new ResultsModel with code -999. Only area_list sends a
 * parameter; the others send an empty body.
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

public class AreaModel extends BaseModel {

    public int area_id = 0; // 区域编号

    public String area_name = ""; // 区域名称

    public int parent_area_id = 0; // 父级区域

    public int area_sort = 0; // 区域排序

    /**
     * Together with parent_area_id this places a record in the area tree; depth values start at 0.
     */
    public int area_deep = 0; // 地区深度(0,1,2...)

    public String area_region = ""; // 地区首拼

    public void all_area_list(final BaseModelIB bib) {

        // Loads the whole area list in one request; no parameters are sent.
        final String url = buildGetUrl("Area", "all_area_list");

        // A null callback is only logged; BIBStart calls StartOp on it on the next step, which
        // throws a NullPointerException, so a callback is required.
        if (bib == null) {
            LogUtils.e("TTError", "allProvince 参数bib为null");
        }

        // StartOp runs before the request is sent, so it always precedes successful or failed.
        BIBStart(bib);

        final RequestParams params = new RequestParams();

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                // Only state 1 counts as success; any other value is passed on unchanged as the
                // failure result.
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // The anonymous TypeToken subclass keeps the generic element type that
                    // ArrayList.class would lose to erasure, so Gson builds AreaModel elements
                    // rather than generic maps.
                    final ArrayList<AreaModel> models = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<AreaModel>>() {
                    }.getType());
                    BIBSucessful(bib, models);

                } else {
                    BIBFailed(bib, rm);

                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Every transport error, not only timeouts, becomes code -999 with the same
                // message; error and msg are not passed on.
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    public void allProvince(final BaseModelIB bib) {

        // Same flow as all_area_list, against the allProvince operation with an empty body.
        final String url = buildGetUrl("Area", "allProvince");

        if (bib == null) {
            LogUtils.e("TTError", "allProvince 参数bib为null");
        }

        BIBStart(bib);

        final RequestParams params = new RequestParams();

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    final ArrayList<AreaModel> models = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<AreaModel>>() {
                    }.getType());
                    BIBSucessful(bib, models);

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
     * Loads an area list for one area id, which is sent as the form field area_id in decimal text,
     * e.g. 37 becomes "37".
     */
    public void area_list(final int area_id, final BaseModelIB bib) {

        final String url = buildGetUrl("Area", "area_list");

        if (bib == null) {
            LogUtils.e("TTError", "area_list 参数bib为null");
        }

        BIBStart(bib);

        final RequestParams params = new RequestParams();
        params.addBodyParameter("area_id", String.valueOf(area_id));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    final ArrayList<AreaModel> models = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<AreaModel>>() {
                            }.getType());
                    BIBSucessful(bib, models);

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
     * Same flow as the other loaders, against the allcity operation with an empty body.
     */
    public void allcity(final BaseModelIB bib) {

        final String url = buildGetUrl("Area", "allcity");

        if (bib == null) {
            LogUtils.e("TTError", "allcity 参数bib为null");
        }

        BIBStart(bib);

        final RequestParams params = new RequestParams();

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    final ArrayList<AreaModel> models = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<AreaModel>>() {
                            }.getType());
                    BIBSucessful(bib, models);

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
