package com.evlato.payment.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.evlato.teachers.notification.NotificationKey;

import foundation.notification.NotificationCenter;

import java.util.Map;

public class AliPay {

    /**
     * Alipay's status for a completed payment.
     */
    private static final String STATUS_PAID = "9000";

    /**
     * Pays orderInfo (the server's signed order string) off the UI thread. A completed payment
     * posts KEY_PAYMENT_LISTENER with arg1 1 on the main thread; any other answer toasts.
     */
    public static void pay(final Activity activity, final String orderInfo) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final boolean paid = result != null && STATUS_PAID.equals(result.get("resultStatus"));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            NotificationCenter.post(NotificationKey.KEY_PAYMENT_LISTENER, 1, null);
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, "AliPay").start();
    }
}
