/*
 * Base for every model: it supplies the callback contract, URL builders, Gson conversion and a
 * per-request HttpUtils, and can run a named model method on a background thread. The request
 * methods in the models shown follow one order: build a URL, call BIBStart, send through
 * genHttpUtils, then report through BIBSucessful or BIBFailed. callMethodByName instead finds a
 * public method by name and argument classes, invokes it on a new instance of the same class in a
 * new thread, and forwards the callbacks to the activity's UI thread. API_HOST_PRE is a mutable
 * static read by every API URL builder.
 */
package com.evlato.teachers.model;

import android.net.Uri;

import com.blankj.utilcode.utils.NetworkUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.evlato.teachers.system.AppContext;
import com.evlato.teachers.system.DatasStore;

import foundation.base.activity.BaseActivity;
import foundation.toast.ToastUtil;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * <b>所有model的基类</b>
 */
public class BaseModel implements Serializable
{

    /**
     * In the request methods shown, StartOp comes first, then one of successful with the parsed
     * data or failed with a ResultsModel.
     */
    public interface BaseModelIB
    {

        public void successful(Object obj);

        public void failed(ResultsModel rms);

        public void StartOp();

    }

    /**
     * Extends the callback with transfer progress, forwarded by BIBOnLoading.
     */
    public interface BaseModelIB2 extends BaseModelIB
    {

        public void onLoading(long total, long current, boolean isUploading);
    }

    private static final long serialVersionUID = 4298232973186841996L;

    /**
     * 线上环境
     */
        public static String API_HOST_PRE = "http://api.example/education/rest";

    /**
     * Shared by both buildLogisticsUrl overloads as the key query value.
     */
    private static final String LOGISTICS_KEY = "YOUR_KUAIDI100_KEY";

    /**
     * 是否是 用mock的子类,默认不是
     */
    private boolean _isMock;

    /**
     * Every model construction, including the instance callMethodByName creates on its worker
     * thread, checks connectivity and shows a toast when offline; construction still succeeds
     * either way.
     */
    public BaseModel()
    {
        // Without an application instance the network check is skipped entirely.
        if (AppContext.getInstance() != null)
        {
            if (!NetworkUtils.isConnected())
            {
                ToastUtil.showToast("请检查网络!");

            }
        }
    }

    /**
     * @param bib 开始回调
     */
    public void BIBStart(final BaseModelIB bib)
    {
        // Passing null here throws a NullPointerException; the request methods reach this right
        // after merely logging a null callback.
        bib.StartOp();
    }

    public void BIBUploadOss(final BaseModelIB bib)
    {
    }

    /**
     * 回调成功
     *
     * @param bib
     * @param dataObj 请传输实体
     */
    public void BIBSucessful(final BaseModelIB bib, final Object dataObj)
    {
        bib.successful(dataObj);
    }

    /**
     * 回调失败
     *
     * @param bib
     * @param rms
     */
    public void BIBFailed(final BaseModelIB bib, final ResultsModel rms)
    {
        bib.failed(rms);
    }

    /**
     * current and isUploading are unboxed on the call, so passing null for either throws a
     * NullPointerException.
     */
    public void BIBOnLoading(BaseModelIB2 bib2, long total, Long current, Boolean isUploading)
    {
        bib2.onLoading(total, current, isUploading);
    }

    /**
     * 主要用于 拼于实体类获取属性方法，主要用于用户类信息查询
     *
     * @param actName
     * @param opName
     * @return
     */
    public String buildGetUrl(final String actName, final String opName)
    {
        // Joins host, action and operation with slashes, e.g. ("Area", "allcity") gives
        // API_HOST_PRE + "/Area/allcity"; nothing is encoded.
        return API_HOST_PRE + "/" + actName + "/" + opName;
    }

    /**
     * 主要用于 url 需要添加 token 时使用的
     *
     * @param actName
     * @param opName
     * @return
     */
    public String buildUrlToken(final String actName, final String opName)
    {
        // The token from DatasStore is appended as-is, without URL encoding.
        final String url = API_HOST_PRE + "/" + actName + "/" + opName + "?token=" + DatasStore.getToken();
        
        // The printed line leaves out the token query part.
        System.out.println("url:" + API_HOST_PRE + "/" + actName + "/" + opName);
        return url;
    }

    /**
     * 自己主要获取物流信息，知道物流编号
     * 
     * @param shipping_code
     * @return
     */
    public String buildLogisticsUrl(String shipping_code)
    {
        // Uses a fixed carrier code; the shipping code is appended without encoding.
        return "http://www.kuaidi100.com/applyurl?key=" + LOGISTICS_KEY + "&com=shunfeng&nu=" + shipping_code;
    }

    public String buildLogisticsUrl(String logisticsType, String shipping_code)
    {
        // Same URL, with the carrier code supplied by the caller.
        return "http://www.kuaidi100.com/applyurl?key=" + LOGISTICS_KEY + "&com=" + logisticsType + "&nu=" + shipping_code;
    }

    /**
     * 用于加载带查询参数的url,主要用于数据查询条件过多的
     * 
     * @param actName
     * @param opName
     * @param params
     * @return
     */

    public String buildGetUrl(final String actName, final String opName, final RequestParams params)
    {
        // Unlike the two-argument overload this uses the act/op query form, and only query-string
        // params are read; params added with addBodyParameter are ignored.
        final String url = API_HOST_PRE + "?act=" + actName + "&op=" + opName;
        String query = new String();
        List<NameValuePair> queryParams = params.getQueryStringParams();
        for (NameValuePair nvp : queryParams)
        {
            // Values are percent-encoded but names are not, e.g. page with value "2 a" appends
            // "&page=2%20a".
            query += "&" + nvp.getName() + "=" + Uri.encode(nvp.getValue());
        }

        return url + query;
    }


    public BaseModel fromJson(String jsonStr)
    {

        // Returns a new object of this instance's runtime class; this object is left unchanged.
        return new Gson().fromJson(jsonStr, this.getClass());
    }

    /**
     * Model类转化成json
     * 
     * @return
     */
    public String toJson()
    {
        // Gson writes all non-static, non-transient fields, so the private _isMock flag is
        // included.
        return new Gson().toJson(this);
    }

    /**
     * 新建 xutils 的 httpUtils，不使用缓存
     */
    public HttpUtils genHttpUtils()
    {
        // A new client per call with an 8000 ms timeout; nothing is shared between requests.
        HttpUtils hu = new HttpUtils(8000);
        // An expiry of 0 keeps responses from being served from the xUtils cache.
        hu.configCurrentHttpCacheExpiry(0);
        return hu;
    }

    /**
     * 通过反射在新线程中调用同名方法，回调转到UI线程执行
     */
    public void callMethodByName(final BaseActivity activity, final String methodname, final BaseModelIB callback, final Object... parameters)
    {
        // Wraps the caller's callback so each notification is posted to the activity's UI thread;
        // with a null activity every notification is dropped.
        final BaseModelIB middle = new BaseModelIB()
        {

            public void StartOp()
            {
                if (activity != null)
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        public void run()
                        {
                            callback.StartOp();
                        }
                    });
                }
            }

            public void successful(final Object o)
            {

                if (activity != null)
                {
                    activity.runOnUiThread(new Runnable()
                    {

                        public void run()
                        {
                            callback.successful(o);
                        }
                    });
                }

            }

            public void failed(final ResultsModel resultsModel)
            {
                if (activity != null)
                {
                    activity.runOnUiThread(new Runnable()
                    {

                        public void run()
                        {
                            callback.failed(resultsModel);
                        }
                    });
                }
            }
        };

        // Both arrays get one extra slot for the callback, which always goes last; e.g. parameters
        // (5) give types {Integer, BaseModelIB} and arguments {5, middle}.
        final Class[] parameterTypes = new Class[parameters.length + 1];
        final Object[] arguments = new Object[parameters.length + 1];
        for (int i = 0; i < parameterTypes.length - 1; i++)
        {
            // A null parameter throws a NullPointerException here, which escapes to the caller
            // before any callback runs.
            parameterTypes[i] = parameters[i].getClass();
            arguments[i] = parameters[i];
        }
        parameterTypes[parameterTypes.length - 1] = BaseModelIB.class;
        arguments[parameterTypes.length - 1] = middle;
        final Class modelClass = this.getClass();

        try
        {

            Method found = null;
            // getMethods includes inherited public methods; if several match, the last one scanned
            // wins.
            for (Method m : modelClass.getMethods())
            {
                Class[] types = m.getParameterTypes();
                // Names and counts must match, and each declared type must equal the argument's
                // runtime class exactly, so a subclass argument never matches a supertype
                // parameter and the callback parameter must be declared as BaseModelIB.
                boolean fits = m.getName().equals(methodname) && types.length == parameterTypes.length;
                for (int i = 0; fits && i < types.length; i++)
                {
                    // an int parameter is passed as an Integer, the class an int[] element reads back as
                    fits = (types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i]) == parameterTypes[i];
                }
                if (fits)
                    found = m;
            }
            if (found == null)
                throw new NoSuchMethodException(methodname);
            final Method method = found;

            // The method runs on a new thread against a fresh instance of the same class, not on
            // this one, so the class needs an accessible no-argument constructor.
            new Thread(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        final Object model = modelClass.newInstance();
                        // An exception thrown by the target method arrives as
                        // InvocationTargetException and is reported through failed with code -1.
                        method.invoke(model, arguments);
                    }
                    catch (IllegalAccessException e)
                    {
                        System.out.println(e.getMessage());
                        middle.failed(new ResultsModel(-1, e.getMessage()));
                    }
                    catch (InvocationTargetException e)
                    {
                        e.printStackTrace();
                        System.out.println(e.getMessage());
                        middle.failed(new ResultsModel(-1, e.getMessage()));
                    }
                    catch (InstantiationException e)
                    {
                        e.printStackTrace();
                        middle.failed(new ResultsModel(-1, e.getMessage()));
                    }
                }
            }).start();
        }
        catch (NoSuchMethodException e1)
        {
            e1.printStackTrace();
            System.out.println("找不到方法");
            // A lookup failure is reported at once on the calling thread, still posted to the UI
            // thread when an activity is given.
            middle.failed(new ResultsModel(-1, "找不到方法"));
        }
    }

}
