/*
 * Holds one member delivery address and wraps the member_address endpoints that list, add, edit,
 * delete, fetch and mark-default addresses, plus one that lists AreaModel entries. Each method
 * builds POST body parameters starting with the caller's key and passes the BaseModelIB to
 * BIBStart before sending. When the response has state 1, it hands BIBSucessful a result parsed
 * with a fresh Gson: a list, a single address, or raw string data. Otherwise BIBFailed gets the
 * server's ResultsModel, or a local one with code -999 when the HTTP call fails. Nothing is cached
 * between calls, and callbacks run whenever the HTTP library delivers them.
 */
package com.evlato.teachers.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 * Instances serve both as request input for address_add and address_edit and as the Gson target
 * for parsed responses.
 */
public class MemberAddressModel extends BaseModel {
    /**
     * Every field except is_default has a non-null default, so a model built in code sends "0" or
     * "" for anything the caller leaves unset.
     */
    public int address_id = 0;
    public int member_id = 0;
    public String true_name = "";
    public int province_id = 0;
    public int city_id = 0;
    public int area_id = 0;
    public String area_info = "";
    public String address = "";
    public String tel_phone = "";
    public String mob_phone = "";
    /**
     * Boxed Boolean defaulting to false; it is never sent by address_add or address_edit.
     */
    public Boolean is_default = false;
    public int dlyp_id = 0;
    public String post_code = "";
    public String province_name = "";
    public String city_name = "";
    public String area_name = "";
    public String reciver_name = "";


    /** 会员收货地址列表*/
    public void address_list(String key, final BaseModelIB bib) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        String url = buildGetUrl("member_address", "address_list");
        if (bib == null) Log.e("TTError", "GoodsClassModel.getHotClasses 参数为null");
        BIBStart(bib);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rsm.getState() == 1) {

                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds MemberAddressModel objects and not plain maps. Unlike
                            // address_info, this parse has no try, so a Gson error is not turned
                            // into a BIBFailed call here.
                            ArrayList<MemberAddressModel> addresses = new Gson().fromJson(rsm.getJsonDatas(),
                                    new TypeToken<ArrayList<MemberAddressModel>>() {
                                    }.getType());
                            BIBSucessful(bib, addresses);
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

    /** 会员收货地址新增*/
    public void address_add(String key, MemberAddressModel mam, final BaseModelIB bib) {

        // The request takes fields from mam, not from this instance, so any MemberAddressModel can
        // serve as input. The ints are stringified, e.g. city_id 0 goes out as "0". address_id,
        // member_id, dlyp_id, is_default and reciver_name are not sent.
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("true_name", mam.true_name);
        params.addBodyParameter("area_id", String.valueOf(mam.area_id));
        params.addBodyParameter("city_id", String.valueOf(mam.city_id));
        params.addBodyParameter("province_id", String.valueOf(mam.province_id));
        params.addBodyParameter("area_name", mam.area_name);
        params.addBodyParameter("city_name", mam.city_name);
        params.addBodyParameter("province_name", mam.province_name);
        params.addBodyParameter("post_code",mam.post_code);
        params.addBodyParameter("area_info", mam.area_info);
        params.addBodyParameter("address", mam.address);
        params.addBodyParameter("tel_phone", mam.tel_phone);
        params.addBodyParameter("mob_phone", mam.mob_phone);

        String url = buildGetUrl("member_address", "address_add");
        if (bib == null)
            Log.e("TTError", "member_address.address_add 参数为null");
        BIBStart(bib);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rsm.getState() == 1) {
                            // On success the server's data is parsed into a new
                            // MemberAddressModel, which is handed to the callback; mam itself is
                            // not updated.
                            MemberAddressModel memberAddress = new Gson().fromJson(rsm.getJsonDatas(),
                                    MemberAddressModel.class);
                            BIBSucessful(bib, memberAddress);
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


    /** 会员收货地址删除*/
    public void address_del(String key, int address_id, final BaseModelIB bib) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("address_id", String.valueOf(address_id));
        String url = buildGetUrl("member_address", "address_del");
        if (bib == null)
            Log.e("TTError", "member_address.address_del 参数为null");
        BIBStart(bib);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rsm.getState() == 1) {
                            // Deletion yields no parsed model; the callback receives the
                            // response's string data as is.
                            BIBSucessful(bib, rsm.getStringDatas());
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


    /** 会员收货地址编辑*/
    public void address_edit(String key, MemberAddressModel mam,final BaseModelIB bib) {

        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("true_name", mam.true_name);
        params.addBodyParameter("area_id", String.valueOf(mam.area_id));
        params.addBodyParameter("city_id", String.valueOf(mam.city_id));
        params.addBodyParameter("province_id", String.valueOf(mam.province_id));
        params.addBodyParameter("province_name",mam.province_name);
        params.addBodyParameter("area_name",mam.area_name);
        params.addBodyParameter("city_name",mam.city_name);
        params.addBodyParameter("post_code",mam.post_code);
        // Without a real id the default 0 is sent as "0".
        params.addBodyParameter("address_id",String.valueOf(mam.address_id));
        params.addBodyParameter("area_info", mam.area_info);
        params.addBodyParameter("address", mam.address);
        params.addBodyParameter("tel_phone", mam.tel_phone);
        params.addBodyParameter("mob_phone", mam.mob_phone);

        String url = buildGetUrl("member_address", "address_edit");
        if (bib == null)
            Log.e("TTError", "member_address.address_edit 参数为null");
        BIBStart(bib);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rsm.getState() == 1) {
                            // The edited address comes back as a new object; the caller must swap
                            // it in for its copy.
                            MemberAddressModel memberAddress = new Gson().fromJson(rsm.getJsonDatas(),
                                    MemberAddressModel.class);
                            BIBSucessful(bib, memberAddress);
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

    /**
     * 会员收货地址
     */
    public void address_info(String key, int address_id, final BaseModelIB bib) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("address_id", String.valueOf(address_id));
        String url = buildGetUrl("member_address", "address_info");
        if (bib == null)
            Log.e("TTError", "member_address.address_info 参数为null");
        BIBStart(bib);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rsm.getState() == 1) {
                    // Parse errors are caught: the exception message is logged and the server's
                    // ResultsModel goes to BIBFailed, so the caller gets a failure with the
                    // response's state and message instead of an exception.
                    try {
                        MemberAddressModel memberAddress = new Gson().fromJson(rsm.getJsonDatas(), MemberAddressModel.class);
                        BIBSucessful(bib, memberAddress);
                    } catch (Exception e) {
                        Log.e("MemberAddressModel 解析 error：", e.getMessage());
                        BIBFailed(bib, rsm);
                    }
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

    /**
     * 选择地址，三级联动
     */

    public void area_list(String key, int area_id, final BaseModelIB bib) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("area_id", String.valueOf(area_id));
        String url = buildGetUrl("member_address", "area_list");
        if (bib == null)
            Log.e("TTError", "member_address.address_info 参数为null");
        BIBStart(bib);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rsm.getState() == 1) {

                            try {
                                // Same try and catch pattern as address_info: a list that cannot
                                // be parsed turns into a BIBFailed call carrying the server's
                                // ResultsModel.
                                ArrayList<AreaModel> areas = new Gson().fromJson(rsm.getJsonDatas(),
                                        new TypeToken<ArrayList<AreaModel>>() {
                                        }.getType());
                                BIBSucessful(bib, areas);
                            } catch (Exception e) {
                                Log.e("MemberAddressModel 解析 error：", e.getMessage());
                                BIBFailed(bib, rsm);
                            }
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

    /**
     * 设置默认地址
     */

    public void modify_defaut_address(String key, int address_id, final BaseModelIB bib) {

        RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("address_id", String.valueOf(address_id));
        String url = buildGetUrl("member_address", "modify_defaut_address");
        if (bib == null)
            Log.e("TTError", "member_address.address_info 参数为null");
        BIBStart(bib);
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> resultInfo) {
                        ResultsModel rsm = ResultsModel.getInstanseFromStr(resultInfo.result);
                        if (rsm.getState() == 1) {

                            try {
                                // A parse error is logged and reported through BIBFailed with the
                                // server's ResultsModel, as in address_info.
                                MemberAddressModel memberAddress = new Gson().fromJson(rsm.getJsonDatas(),
                                        MemberAddressModel.class);
                                BIBSucessful(bib, memberAddress);
                            } catch (Exception e) {
                                Log.e("MemberAddressModel 解析 error：", e.getMessage());
                                BIBFailed(bib, rsm);
                            }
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
