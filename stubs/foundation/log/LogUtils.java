// Stand-in for the maker's base library class foundation.log.LogUtils.
package foundation.log;

import android.util.Log;

/**
 * Writes to android.util.Log; a null message is logged as "null".
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }
}
