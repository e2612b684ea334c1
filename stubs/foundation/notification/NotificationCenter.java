// Stand-in for the maker's base library class foundation.notification.NotificationCenter.
package foundation.notification;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry of listeners by key. A post reaches, on the main thread, every listener registered
 * for its key at delivery time, whether its screen is in front or not.
 */
public class NotificationCenter {

    private static final Map<String, List<NotificationListener>> listeners = new HashMap<>();

    public static synchronized void register(String key, NotificationListener listener) {
        if (key == null || listener == null) {
            return;
        }
        List<NotificationListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * Removes the listener from every key.
     */
    public static synchronized void unregister(NotificationListener listener) {
        for (List<NotificationListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public static void post(String key, int arg1, Object object) {
        final NotificationListener.Notification notification = new NotificationListener.Notification();
        notification.key = key;
        notification.arg1 = arg1;
        notification.object = object;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(notification);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(notification);
                }
            });
        }
    }

    private static void deliver(NotificationListener.Notification notification) {
        List<NotificationListener> copy;
        synchronized (NotificationCenter.class) {
            List<NotificationListener> list = listeners.get(notification.key);
            if (list == null) {
                return;
            }
            copy = new ArrayList<>(list);
        }
        for (NotificationListener listener : copy) {
            listener.onNotify(notification);
        }
    }
}
