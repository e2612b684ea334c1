// Stand-in for the maker's base library class foundation.util.MethodsCompat.
package foundation.util;

import android.content.Context;

import java.io.File;

public class MethodsCompat {

    /**
     * The app's external cache directory, or null when there is none.
     */
    public static File getExternalCacheDir(Context context) {
        return context == null ? null : context.getExternalCacheDir();
    }
}
