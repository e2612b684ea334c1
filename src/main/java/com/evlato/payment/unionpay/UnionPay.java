/*
 * Opens the UnionPay payment screen for the given tn, always in the production mode from
 * Constants.
 */
package com.evlato.payment.unionpay;

import android.app.Activity;

import com.evlato.payment.Constants;
import com.unionpay.UPPayAssistEx;

public class UnionPay {
    /**
     * 银联
     *
     * @param context
     * @param tn
     */
    public static void pay(Activity context, String tn) {
        // 启动支付页面
        UPPayAssistEx.startPay(context, null, null, tn, Constants.UnionPay_FormalMode);
    }
}
