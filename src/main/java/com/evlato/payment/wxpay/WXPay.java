/*
 * Sends a WeChat Pay request built from a WXPayInfo. pay lazily creates and registers one static
 * API object. It then checks, in order, that WeChat is installed and that prepay is non-null,
 * showing a toast and returning if either check fails. Last, it copies prepay's fields plus the
 * fixed app ID and package value into a PayReq and sends it.
 */
package com.evlato.payment.wxpay;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evlato.payment.Constants;

public class WXPay {
    private static IWXAPI msgApi;

    private static void registerApp(Context context) {
        msgApi = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        msgApi.registerApp(Constants.WeiXin_AppID);
    }

    /**
     * 微信支付
     *
     * @param context
     * @param prepay
     */
    public static void pay(Context context, WXPayInfo prepay) {
        // Only the first call registers; later calls reuse msgApi and do not use their own context
        // for this.
        if (msgApi == null) {
            registerApp(context);
        }
        //判断是否安装了微信客户端
        if (!msgApi.isWXAppInstalled()) {
            Toast.makeText(context, "尚未安装微信，无法使用微信支付！", Toast.LENGTH_LONG).show();
            return;
        }
        PayReq request = new PayReq();
        // 判断服务器请求到的是否正确
        if (prepay == null) {
            Toast.makeText(context, "传入的参数为空！", Toast.LENGTH_LONG).show();
            return;
        } else {
            request.appId = Constants.WeiXin_AppID;//微信开放平台审核通过的应用APPID
            request.partnerId = prepay.partnerid;//微信支付分配的商户号
            request.prepayId = prepay.prepayid;//微信返回的支付交易会话ID
            request.packageValue = Constants.WeiXin_PackageValue;
            request.nonceStr = prepay.noncestr;//随机字符串
            // timestamp is a long, so concatenating it with an empty string turns 1700000000 into
            // "1700000000".
            request.timeStamp = "" + prepay.timestamp;//时间戳，app服务器给出
            request.sign = prepay.sign;//签名，app服务器给出
        }
        msgApi.sendReq(request);
    }
}
