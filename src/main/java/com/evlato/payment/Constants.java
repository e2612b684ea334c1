/*
 * Holds fixed payment values: WXPay reads the WeChat app ID and package value when building
 * requests, and UnionPay reads the production mode code.
 */
package com.evlato.payment;

public class Constants {
    // 微信支付 package 字段取值
    public static final String WeiXin_PackageValue = "Sign=WXPay";

    // 微信应用ID
    public static final String WeiXin_AppID = "YOUR_WEIXIN_APP_ID";
    // 微信应用密钥
    public static final String WeiXin_AppSecret = "YOUR_WEIXIN_APP_SECRET";

    /**
     * 中国银联
     */
    // 生产模式
    public static final String UnionPay_FormalMode = "00";
    // 测试模式
    public static final String UnionPay_TestMode = "01";
}
