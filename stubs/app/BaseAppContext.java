// Stand-in for the maker's base library class app.BaseAppContext.
package app;

import android.app.Application;
import android.content.Context;

/**
 * The base Application. It keeps the running application so that ToastUtil, a static helper,
 * can reach a context.
 */
public class BaseAppContext extends Application {

    private static Application baseAppContext;

    /**
     * The running application, or null before it is attached.
     */
    public static Application getBaseAppContext() {
        return baseAppContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        baseAppContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseAppContext = this;
    }
}
