// Stand-in for the maker's base library interface foundation.notification.NotificationListener.
package foundation.notification;

/**
 * Receives the notifications posted for the keys it is registered for in NotificationCenter.
 */
public interface NotificationListener {

    void onNotify(Notification notification);

    /**
     * One posted event: its key, a small int argument and an optional object.
     */
    public static class Notification {
        public String key;
        public int arg1;
        public Object object;
    }
}
