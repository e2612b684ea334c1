// Stand-in for the maker's base library class foundation.util.DpUtil.
package foundation.util;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the device density.
 */
public class DpUtil {

    public static int dip2px(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
