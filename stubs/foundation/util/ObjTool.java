// Stand-in for the maker's base library class foundation.util.ObjTool.
package foundation.util;

import java.util.Collection;
import java.util.Map;

public class ObjTool {

    /**
     * false for null and for an empty string, collection or map; true otherwise.
     */
    public static boolean isNotNull(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        return true;
    }
}
