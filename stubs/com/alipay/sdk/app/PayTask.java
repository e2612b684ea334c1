// Billing stand-in for the Alipay SDK's PayTask: it answers unpaid. Nothing is charged and no
// payment screen opens; payV2 reports resultStatus "6001" (cancelled by the user).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * The status every payment answers. Only test code changes it (by reflection).
     */
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * Answers resultStatus, an empty result and a memo; orderInfo is not sent anywhere.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        String status = resultStatus;
        answer.put("resultStatus", status);
        answer.put("result", "");
        answer.put("memo", "9000".equals(status) ? "" : "支付未完成");
        return answer;
    }
}
