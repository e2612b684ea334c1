/*
 * Describes a store pickup address filled by Gson from server JSON, and fetches all such addresses
 * for one store. store_address_list posts the store id, calls BIBStart first, and on a state 1
 * reply parses the data into a list handed to BIBSucessful. Any other state, or a transport
 * failure reported as code -999 with a network-timeout message, goes to BIBFailed instead.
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

/**
 * 店铺自提地址模型
 */
public class StoreAddressModel extends BaseModel {
    public int address_id = 0;// 自提点编号
    public int store_id = 0;//  店铺编号
    public String true_name = "";//  真实姓名
    public int area_id = 0;//  地区编号
    public int city_id = 0;//  市级地区id
    public String area_info = "";//  地区内容
    public String address = "";//  地址
    public String tel_phone = "";//  电话
    public String mob_phone = "";//  手机
    public int is_default = 0;//  是否默认地址 1默认
    public int dlyp_id = 0;//  自提点编号
    public String area_name = "";//  地区名称
    public String city_name = "";//  市级地区名
    public int province_id = 0;// 省id
    public String province_name = "";//  省份名称
    public int post_code = 0;//  邮政编码
    public int area4_id = 0;//  第四区编号
    public String area4_name = "";//  第四城市名称
    public int area5_id = 0;//  第五区编号
    public String area5_name = "";//  第五城市名称
    /**
     * Unlike the other strings this field has no initializer, so it stays null rather than empty
     * when the JSON omits it.
     */
    public String reciver_name;// 收货人姓名
    public String store_longitude = "";//  经度
    public String store_latitude = "";//  纬度
    public String business_hours = "";// 营业时间


    /**
     * 自提地址列表
     */
    public void store_address_list(int store_id, final BaseModelIB bib) {
        String url = buildGetUrl("StoreAddress", "store_address_list");
        // A null callback is only logged here; execution continues and the same null reaches
        // BIBStart and the later callbacks.
        if (bib == null)
            LogUtils.e("TTError", "store_address_list");
        BIBStart(bib);

        RequestParams params = new RequestParams();
        // The parameter store_id shadows the field of the same name, so the argument is sent and
        // this instance's store_id is ignored; 12 is sent as "12".
        params.addBodyParameter("store_id", String.valueOf(store_id));
        genHttpUtils().send(HttpRequest.HttpMethod.POST,
                url, params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ResultsModel rm = ResultsModel
                                .getInstanseFromStr(responseInfo.result);
                        if (rm.getState() == 1) {
                            // A TypeToken is needed because the list's element type is erased at
                            // runtime; without it Gson could not build StoreAddressModel elements.
                            ArrayList<StoreAddressModel> storeAddressModels = ThtGson.genGson().fromJson(rm.getJsonDatas(), new TypeToken<ArrayList<StoreAddressModel>>() {
                            }.getType());
                            BIBSucessful(bib, storeAddressModels);
                        } else {
                            BIBFailed(bib, rm);
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Every transport failure is reported the same way; the HttpException and
                        // msg are discarded.
                        BIBFailed(bib, new ResultsModel(
                                -999, "网络超时"));
                    }
                });
    }
}
