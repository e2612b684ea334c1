// Stand-in for the maker's base library class app.AppManager.
package app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the live activities (BaseActivity adds itself in onCreate and removes itself in
 * onDestroy) so that all of them can be finished at once.
 */
public class AppManager {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every tracked activity. A copy is walked, since a finish may remove entries.
     */
    public static void finishAllActivity() {
        List<Activity> copy;
        synchronized (AppManager.class) {
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
