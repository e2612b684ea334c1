// Stand-in for the maker's base library class foundation.util.DoubleClickExitUtils.
package foundation.util;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;

import foundation.toast.ToastUtil;

/**
 * Back twice to leave: the first BACK shows a hint, a second one within two seconds finishes the
 * activity.
 */
public class DoubleClickExitUtils {

    private static final long INTERVAL = 2000;

    private final Activity activity;
    private long lastBackTime;
    private boolean waiting;

    public DoubleClickExitUtils(Activity activity) {
        this.activity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (waiting && now - lastBackTime <= INTERVAL) {
            waiting = false;
            activity.finish();
        } else {
            waiting = true;
            lastBackTime = now;
            ToastUtil.showToast("再按一次退出程序");
        }
        return true;
    }
}
