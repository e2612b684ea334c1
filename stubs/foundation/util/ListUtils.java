// Stand-in for the maker's base library class foundation.util.ListUtils.
package foundation.util;

import java.util.List;

public class ListUtils {

    /**
     * true for null or an empty list.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
