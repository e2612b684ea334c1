/*
 * Holds one product record decoded from server JSON, formats a few of its fields for display, and
 * sends the Goods requests. Every request method runs the same steps: buildGetUrl("Goods",
 * action), a log line when bib is null, BIBStart(bib), body parameters, then a POST through
 * genHttpUtils(). In the asynchronous reply, state 1 decodes getJsonDatas with ThtGson (or takes
 * getStringDatas) and passes the result to BIBSucessful. Any other state goes to BIBFailed with
 * the parsed ResultsModel, and a transport failure goes to BIBFailed with code -999. Requests
 * never read or change this instance's fields, so results reach callers only through bib.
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
import foundation.util.StringUtil;

import java.util.ArrayList;

public class GoodsModel extends BaseModel {
    /**
     * Numeric and text fields start at 0, 0.0 or an empty string, so a freshly constructed
     * instance gives display code zeros and blanks rather than null.
     */
    public int goods_id = 0;
    public int goods_commonid = 0;
    public String goods_name = "";
    public String goods_jingle = "";
    public int store_id = 0;
    public String store_name = "";
    public int gc_id = 0;
    public int gc_id_1 = 0;
    public int gc_id_2 = 0;
    public int gc_id_3 = 0;
    public int brand_id = 0;
    /**
     * Prices are boxed Double; getgoods_price concatenates goods_price directly, so its text
     * follows Double.toString.
     */
    public Double goods_price = 0.0d;
    public Double goods_promotion_price = 0.0d;
    public int goods_promotion_type = 0;
    public Double goods_marketprice = 0.0d;
    public String goods_serial = "";
    public int goods_storage_alarm = 0;
    public int goods_click = 0;
    public int goods_salenum = 0;
    public int goods_collect = 0;
    public String goods_spec = "";
    public int goods_storage = 0;
    public String goods_image = "";
    public int goods_state = 0;
    public int goods_verify = 0;
    public int goods_addtime = 0;
    public int goods_edittime = 0;
    public int areaid_1 = 0;
    public int areaid_2 = 0;
    public int color_id = 0;
    public int transport_id = 0;
    public Double goods_freight = 0.0d;
    public int goods_vat = 0;
    public int goods_commend = 0;
    public String goods_stcids = "";
    public int evaluation_good_star = 0;
    public int evaluation_count = 0;
    public int is_virtual = 0;
    public int virtual_indate = 0;
    public int virtual_limit = 0;
    public int virtual_invalid_refund = 0;
    public int is_fcode = 0;
    public int is_appoint = 0;
    public int is_presell = 0;
    public int have_gift = 0;
    public int is_own_shop = 0;

    /**
     * Returns goods_name only when StringUtil.isNotEmpty accepts it and an empty string otherwise,
     * so views can bind the result without a check of their own.
     */
    public String getgoods_name(){
        return  StringUtil.isNotEmpty(this.goods_name)?this.goods_name:"";
    }

    /**
     * Same fallback as getgoods_name, applied to goods_jingle.
     */
    public String getgoods_jingle(){
        return  StringUtil.isNotEmpty(this.goods_jingle)?this.goods_jingle:"";
    }

    /**
     * Puts the ¥ sign before Double.toString of goods_price: 12.5 gives "¥12.5" and a whole 12.0
     * gives "¥12.0", with no rounding or fixed number of decimals.
     */
    public String getgoods_price(){
        return "¥"+goods_price;
    }

    /**
     * A positive goods_storage such as 5 yields the stock label followed by 5; zero or a negative
     * count yields the sold-out text instead.
     */
    public String storageInfo(){
        return goods_storage>0?"库存: "+goods_storage:"已售罄";
    }

    /**
     * These four fields have no initial values and no method of this class assigns them, so they
     * keep null or 0 unless deserialization fills them.
     */
    public String[] images;
    public CartModel cart;
    public int cart_sum;
    public String mobile_body;

    /*
     * 商品详情
     */
    public void goods_details(int goods_id,final BaseModelIB bib) {
        // The action name passed to buildGetUrl selects the endpoint; every request in this class
        // uses the same "Goods" prefix.
        String url = buildGetUrl("Goods", "goods_details");

        // A null bib is only logged; the request is still built and sent, and the callbacks
        // receive that null.
        if (bib == null) {
            LogUtils.e("TTError", "goods_details 参数bib为null");
        }

        // BIBStart runs before the request is sent, so the start notification comes ahead of
        // success or failure.
        BIBStart(bib);

        RequestParams params = new RequestParams();
        // member_id comes from the stored current member and is added only when logged in;
        // logged-out calls send goods_id alone.
        if (DatasStore.isLogin()) {
            params.addBodyParameter("member_id", "" + DatasStore.getCurMember().id);
        }
        params.addBodyParameter("goods_id", String.valueOf(goods_id));

        // send returns at once; the callback below runs later, when the response or an error
        // arrives.
        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                // getInstanseFromStr parses the reply envelope; its getState, getJsonDatas and
                // getStringDatas supply the status and payload used below.
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                // State 1 is the only success value; the payload is decoded as a new GoodsModel,
                // and this instance is left untouched.
                if (rm.getState() == 1) {
                    GoodsModel goodsModel = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            GoodsModel.class);
                    BIBSucessful(bib, goodsModel);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // Every transport error is reported with the fixed code -999 and the timeout
                // message; e and msg are not passed on.
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * 获取附近商家商品
     * @param minlong
     * @param maxlong
     * @param minlat
     * @param maxlat
     * @param key_words
     * @param bib
     */
     public void goods_map(String minlong,String maxlong,String minlat,String maxlat,String key_words,String gc_id,final BaseModelIB bib){

        // The longitude and latitude bounds, key_words and gc_id are all strings and are sent
        // exactly as the caller gives them.
        String url = buildGetUrl("Goods", "goods_map");

        if (bib == null) {
            LogUtils.e("TTError", "goods_map参数bib为null");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("minlong",minlong);
        params.addBodyParameter("maxlong",maxlong);
        params.addBodyParameter("minlat",minlat);
        params.addBodyParameter("maxlat",maxlat);
        params.addBodyParameter("key_words",key_words);
        params.addBodyParameter("gc_id",gc_id);

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // The TypeToken keeps the ArrayList<GoodsModel> element type at runtime, so
                    // Gson builds GoodsModel items rather than maps.
                    ArrayList<GoodsModel> goodsModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<GoodsModel>>() {
                            }.getType());
                    BIBSucessful(bib, goodsModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 搜索商家
     * @param area_id
     * @param longitude
     * @param latitude
     * @param distance
     * @param key_words
     * @param sort_id
     * @param page
     * @param bib
     */
    public void Searchstoreslist(int area_id,String longitude,String latitude,String distance,String key_words,int sort_id,int page,final BaseModelIB bib){
        String url = buildGetUrl("Goods", "Searchstoreslist");

        if (bib == null) {
            LogUtils.e("TTError", "Searchstoreslist参数bib为null");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        // Integer arguments go through String.valueOf, so page 2 is sent as "2"; string arguments
        // are sent as given.
        params.addBodyParameter("area_id",String.valueOf(area_id));
        params.addBodyParameter("longitude",longitude);
        params.addBodyParameter("latitude",latitude);
        params.addBodyParameter("distance",distance);
        params.addBodyParameter("key_words",key_words);
        params.addBodyParameter("sort_id",String.valueOf(sort_id));
        params.addBodyParameter("page",String.valueOf(page));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // Entries decode as StoreModel, not GoodsModel, even though the action sits
                    // under the Goods prefix.
                    ArrayList<StoreModel> storeModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<StoreModel>>() {
                            }.getType());
                    BIBSucessful(bib, storeModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * 商家搜索商品
     * @param store_id
     * @param gc_id
     * @param longitude
     * @param latitude
     * @param distance
     * @param key_words
     * @param sort_id
     * @param page
     * @param bib
     */
    public void storeGoodslist(int store_id,int gc_id,String longitude,String latitude,String distance,String key_words,int sort_id,int page,final BaseModelIB bib){
        String url = buildGetUrl("Goods", "storeGoodslist");

        if (bib == null) {
            LogUtils.e("TTError", "storeGoodslist");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        // store_id and gc_id are sent even when 0, since nothing here checks them.
        params.addBodyParameter("store_id",String.valueOf(store_id));
        params.addBodyParameter("gc_id",String.valueOf(gc_id));
        params.addBodyParameter("longitude",longitude);
        params.addBodyParameter("latitude",latitude);
        params.addBodyParameter("distance",distance);
        params.addBodyParameter("key_words",key_words);
        params.addBodyParameter("sort_id",String.valueOf(sort_id));
        params.addBodyParameter("page",String.valueOf(page));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    ArrayList<GoodsModel> goodsModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<GoodsModel>>() {
                            }.getType());
                    BIBSucessful(bib, goodsModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 搜索首页商家
     * @param bib
     */
    public void stores_recommend(final BaseModelIB bib){

        String url = buildGetUrl("Goods", "stores_recommend");

        if (bib == null) {
            LogUtils.e("TTError", "stores_recommend 参数bib为null");
        }

        BIBStart(bib);

        // The body is empty; only the action name sets this call apart.
        RequestParams params = new RequestParams();

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    ArrayList<StoreModel> storeModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<StoreModel>>() {
                            }.getType());
                    BIBSucessful(bib, storeModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 全城搜索
     * @param store_id
     * @param gc_id
     * @param key_words
     * @param member_id
     * @param sort_id
     * @param curpage
     * @param bib
     */
    public void SearchGoodslist(int store_id,int gc_id,String key_words,int member_id,int sort_id,int curpage,final BaseModelIB bib){
        String url = buildGetUrl("Goods", "SearchGoodslist");

        if (bib == null) {
            LogUtils.e("TTError", "storeGoodslist");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("store_id",String.valueOf(store_id));
        // Unlike goods_details, the member_id sent here is the caller's argument, and it goes out
        // only while DatasStore.isLogin() is true; when logged out, the argument is ignored.
        if (DatasStore.isLogin()){
            params.addBodyParameter("member_id",String.valueOf(member_id));
        }
        params.addBodyParameter("gc_id",String.valueOf(gc_id));
        // A null key_words leaves the parameter out entirely, while an empty string is still sent.
        if (key_words != null){
            params.addBodyParameter("key_words",key_words);
        }
        params.addBodyParameter("sort_id",String.valueOf(sort_id));
        // Paging uses the key curpage here, while Searchstoreslist and storeGoodslist use page.
        params.addBodyParameter("curpage",String.valueOf(curpage));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    ArrayList<GoodsModel> goodsModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<GoodsModel>>() {
                            }.getType());
                    BIBSucessful(bib, goodsModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 获取最大规格商品id
     * @param goods_id
     * @param bib
     */
    public void maxthumb(int goods_id,final BaseModelIB bib){
        String url = buildGetUrl("Goods", "maxthumb");

        if (bib == null) {
            LogUtils.e("TTError", "maxthumb");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("goods_id",String.valueOf(goods_id));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // The payload is passed on as the raw string from getStringDatas, without Gson
                    // decoding.
                    BIBSucessful(bib, rm.getStringDatas());
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * 获取环信头像
     * @param HX_userName
     * @param bib
     */
    public void gethxavatar(int HX_userName,final BaseModelIB bib){
        String url = buildGetUrl("Goods", "gethxavatar");

        if (bib == null) {
            LogUtils.e("TTError", "gethxavatar");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        // HX_userName is an int and is sent as its decimal string.
        params.addBodyParameter("HX_userName",String.valueOf(HX_userName));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // As in maxthumb, the result is getStringDatas unchanged.
                    BIBSucessful(bib, rm.getStringDatas());
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 热门搜索
     * @param bib
     */
    public void hot_search(final BaseModelIB bib){

        String url = buildGetUrl("Goods", "hot_search");

        if (bib == null) {
            LogUtils.e("TTError", "hot_search");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // Decoded into a list of plain strings.
                    ArrayList<String> hots = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<String>>() {
                            }.getType());
                    BIBSucessful(bib, hots);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 购物车添加商品列表
     * @param goods_commonid
     * @param bib
     */
    public void cart_goodslist(int goods_commonid,final BaseModelIB bib){

        String url = buildGetUrl("Goods", "cart_goodslist");

        if (bib == null) {
            LogUtils.e("TTError", "cart_goodslist");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        // Keyed by goods_commonid, whereas goods_details uses goods_id; the reply decodes as a
        // GoodsModel list.
        params.addBodyParameter("goods_commonid",String.valueOf(goods_commonid));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    ArrayList<GoodsModel> goodsModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<GoodsModel>>() {
                            }.getType());
                    BIBSucessful(bib, goodsModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 商家卖家信息
     * @param goods_id
     * @param buyer_id
     * @param store_id
     * @param bib
     */
    public void getSellerInfo(int goods_id,int buyer_id,int store_id,final BaseModelIB bib){
        String url = buildGetUrl("Goods", "getSellerInfo");

        if (bib == null) {
            LogUtils.e("TTError", "getSellerInfo 参数bib为null");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        // All three ints are sent every time, even when 0.
        params.addBodyParameter("buyer_id",String.valueOf(buyer_id));
        params.addBodyParameter("store_id",String.valueOf(store_id));
        params.addBodyParameter("goods_id",String.valueOf(goods_id));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    // Decoded as a single MemberModel rather than a list.
                    MemberModel memberModel = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            MemberModel.class);
                    BIBSucessful(bib, memberModel);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * 商品详情评价
     * @param goods_id
     * @param curpage
     * @param bib
     */
    public void goods_evaluation(int goods_id,int curpage,final BaseModelIB bib){
        String url = buildGetUrl("Goods", "goods_evaluation");

        if (bib == null) {
            LogUtils.e("TTError", "goods_evaluation");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();
        params.addBodyParameter("goods_id",String.valueOf(goods_id));
        // curpage selects the page; entries decode as GoodsCommonModel.
        params.addBodyParameter("curpage",String.valueOf(curpage));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    ArrayList<GoodsCommonModel> goodsCommonModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<GoodsCommonModel>>() {
                            }.getType());
                    BIBSucessful(bib, goodsCommonModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * Posts an empty body to goods_recommend and hands the decoded GoodsModel list to bib, with
     * the same failure handling as the other requests.
     */
    public void goods_recommend(final BaseModelIB bib){
        String url = buildGetUrl("Goods", "goods_recommend");

        if (bib == null) {
            LogUtils.e("TTError", "goods_recommend");
        }

        BIBStart(bib);

        RequestParams params = new RequestParams();

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> resultInfo) {
                ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);
                if (rm.getState() == 1) {
                    ArrayList<GoodsModel> goodsModels = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<GoodsModel>>() {
                            }.getType());
                    BIBSucessful(bib, goodsModels);
                } else {
                    BIBFailed(bib, rm);
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }
}
