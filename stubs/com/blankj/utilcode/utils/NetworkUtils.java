// Stand-in for blankj AndroidUtilCode (com.blankj.utilcode.utils.NetworkUtils): network state from
// the ConnectivityManager of the context given to init(Context); true before init.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    private static volatile ConnectivityManager connectivityManager;

    private NetworkUtils() {
    }

    public static void init(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isConnected() {
        ConnectivityManager manager = connectivityManager;
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
