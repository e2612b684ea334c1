/*
 * Models one cart line; its request methods post to the MemberCart endpoints with the session key
 * as a form field. Each method builds the URL, calls StartOp, posts the form, and on response
 * state 1 passes its own kind of result to successful: a parsed CartModel for cart_add, the data
 * string for cart_edit_quantity and cart_del, a StoreModel list for cart_list, and an int count
 * for store_cart_num. Other states pass the server's ResultsModel to failed, and transport errors
 * pass a -999 result. cart_edit_quantity also records the new quantity in DatasStore on success.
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

import java.util.ArrayList;

public class CartModel extends BaseModel
{

    /**
     * Local selection flag; none of the requests here send or set it.
     */
    public boolean isSelected;

    public boolean is_check = false; //是否冻结，是1否0

    // 购物车id
    public int cart_id = 0;

    // 购买者id
    public int buyer_id = 0;

    // 商铺id
    public int store_id = 0;

    // 商铺名称
    public String store_name = "";

    // 商品id
    public int goods_id = 0;

    // 商品名称
    public String goods_name = "";

    // 商品价格
    public Double goods_price = 0.0;
    
    /**
     * cart_edit_quantity sends its quantity argument and never reads this field.
     */
    public int goods_num = 0;
    
    //商品图片
    public String goods_image_url;
    /**
     * Two image fields sit side by side: goods_image defaults to an empty string, goods_image_url
     * to null.
     */
    public String goods_image = "";

    public int bl_id = 0;

    //商品广告词
    public String goods_jingle;
    
    /**
     * 加入购物车
     * 
     * @param key
     * @param goods_id
     * @param quantity
     * @param bib
     */
    public void cart_add(final String key, final int goods_id, final int quantity, final BaseModelIB bib)
    {
        // Posts key, goods_id and quantity; ints are sent as decimal text, e.g. quantity 2 becomes
        // "2".
        final String url = buildGetUrl("MemberCart", "cart_add");

        // A null callback is only logged; BIBStart then throws a NullPointerException on it.
        if (bib == null)
        {
            LogUtils.e("TTError", "cart_add");
        }

        BIBStart(bib);

        final RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("goods_id", String.valueOf(goods_id));
        params.addBodyParameter("quantity", String.valueOf(quantity));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>()
        {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo)
            {

                final ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);

                // State 1 is the only success value; every other state goes to failed with the
                // server's result unchanged.
                if (rm.getState() == 1)
                {
                    // The data part is parsed into a new CartModel; this instance is not updated.
                    final CartModel model = ThtGson.genGson().fromJson(rm.getJsonDatas(), CartModel.class);

                    BIBSucessful(bib, model);
                }
                else
                {
                    BIBFailed(bib, rm);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg)
            {
                // Any transport failure maps to -999 with the same timeout message.
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * 修改购物车商品数量
     * 
     * @param key
     * @param cart_id
     * @param goods_id
     * @param quantity
     * @param bib
     */
    public void cart_edit_quantity(final String key, final int cart_id, final int goods_id, final int quantity, final BaseModelIB bib)
    {

        // Sends key, cart_id, goods_id and quantity, all ints as decimal text.
        final String url = buildGetUrl("MemberCart", "cart_edit_quantity");

        if (bib == null)
        {
            LogUtils.e("TTError", "cart_edit_quantity 参数bib为null");
        }

        BIBStart(bib);

        final RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("cart_id", String.valueOf(cart_id));
        params.addBodyParameter("goods_id", String.valueOf(goods_id));
        params.addBodyParameter("quantity", String.valueOf(quantity));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>()
        {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo)
            {

                final ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);

                if (rm.getState() == 1)
                {
                    // The local count is stored only after the server accepts the change, keyed by
                    // goods id as text, e.g. goods 12 with quantity 3 stores "3" under "12"; a
                    // failed edit leaves DatasStore untouched.
                    DatasStore.setGoodsNum(goods_id + "", quantity + "");
                    // The callback gets the raw data string, not a model.
                    BIBSucessful(bib, rm.getStringDatas());
                }
                else
                {
                    BIBFailed(bib, rm);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg)
            {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });

    }

    /**
     * 购物车列表
     * 
     * @param key
     * @param store_id
     * @param bib
     */
    public void cart_list(final String key, final int store_id, final BaseModelIB bib)
    {

        // Sends key and store_id; the result is parsed as a list of StoreModel, not CartModel.
        final String url = buildGetUrl("MemberCart", "cart_list");

        if (bib == null)
        {
            LogUtils.e("TTError", "cart_list");
        }

        BIBStart(bib);
       

        final RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);
        params.addBodyParameter("store_id", String.valueOf(store_id));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>()
        {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo)
            {

                final ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);

                if (rm.getState() == 1)
                {
                    // The TypeToken keeps the element type so Gson builds StoreModel objects
                    // rather than maps.
                    final ArrayList<StoreModel> models = ThtGson.genGson().fromJson(rm.getJsonDatas(),
                            new TypeToken<ArrayList<StoreModel>>()
                            {
                            }.getType());

                    BIBSucessful(bib, models);
                }
                else
                {
                    BIBFailed(bib, rm);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg)
            {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * 删除购物车中商品
     * 
     * @param key
     * @param cart_id：可以为多商品
     *            ：cart_id多个值之间用逗号隔开
     * @param bib
     */
    public void cart_del(final String key, final String cart_id, final BaseModelIB bib)
    {
        // cart_id is sent as given, so several ids can go in one comma-separated string such as
        // "3,7"; no splitting or checking happens here.
        final String url = buildGetUrl("MemberCart", "cart_del");

        if (bib == null)
        {
            LogUtils.e("TTError", "cart_del");
        }

        BIBStart(bib);

        final RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);

        params.addBodyParameter("cart_id", cart_id);

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>()
        {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo)
            {

                final ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);

                if (rm.getState() == 1)
                {

                    // Success passes the data string on; nothing local, such as DatasStore, is
                    // updated on delete.
                    BIBSucessful(bib, rm.getStringDatas());
                }
                else
                {
                    BIBFailed(bib, rm);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg)
            {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

    /**
     * 店铺购物车商品数量
     * 
     * @param key
     * @param store_id：商铺ID
     * @param bib
     */
    public void store_cart_num(final String key, final int store_id, final BaseModelIB bib)
    {

        // Requests the cart item count for one store; on success the callback receives an Integer.
        final String url = buildGetUrl("MemberCart", "store_cart_num");

        if (bib == null)
        {
            LogUtils.e("TTError", "store_cart_num");
        }

        BIBStart(bib);

        final RequestParams params = new RequestParams();
        params.addBodyParameter("key", key);

        params.addBodyParameter("store_id", String.valueOf(store_id));

        genHttpUtils().send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>()
        {
            @Override
            public void onSuccess(ResponseInfo<String> resultInfo)
            {

                final ResultsModel rm = ResultsModel.getInstanseFromStr(resultInfo.result);

                if (rm.getState() == 1)
                {
                    try
                    {
                        // Parsed as a float, then truncated, so "3" and "3.0" give 3 and "2.9"
                        // gives 2.
                        final int cartNum = (int) Float.parseFloat(rm.getStringDatas());

                        BIBSucessful(bib, cartNum);
                    }
                    catch (Exception e)
                    {
                        // Data that fails to parse, including null, is reported as success with 0,
                        // never as a failure.
                        BIBSucessful(bib, 0);
                    }

                }
                else
                {
                    BIBFailed(bib, rm);
                }

            }

            @Override
            public void onFailure(HttpException error, String msg)
            {
                BIBFailed(bib, new ResultsModel(-999, "网络超时"));
            }
        });
    }

}
