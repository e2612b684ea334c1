package com.evlato.payment.wxpay;

import com.evlato.teachers.model.BaseModel;

/**
 * 微信支付
 *
 */
public class WXPayInfo extends BaseModel {
    /**
     * WXPay.pay reads these, but takes appid and packageValue from Constants instead.
     */
    public String appid; // 应用ID
    public String noncestr; // 随机串
    public String packageValue; // 请求参数
    public String partnerid; // 微信支付分配的商户号
    public String prepayid;  // 微信返回的支付交易会话ID
    public String sign; // 签名
    public long timestamp; // 时间戳
}
