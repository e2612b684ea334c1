// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx), a billing stand-in that
// answers unpaid: no payment plugin is present, so nothing starts.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    /** Result of startPay when the payment plugin is not installed. */
    public static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
