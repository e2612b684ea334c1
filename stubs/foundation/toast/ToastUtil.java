// Stand-in for the maker's base library class foundation.toast.ToastUtil.
package foundation.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.BaseAppContext;

/**
 * Shows a short toast through the application context, on the main thread from any thread, so it
 * outlives the screen that asked for it.
 */
public class ToastUtil {

    public static void showToast(final String msg) {
        final Application context = BaseAppContext.getBaseAppContext();
        if (msg == null || context == null) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
