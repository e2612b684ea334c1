// Stand-in for the maker's base library class foundation.util.StringUtil.
package foundation.util;

public class StringUtil {

    /**
     * true for null or "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * "" for null, otherwise the string itself.
     */
    public static String nullStrToEmpty(String str) {
        return str == null ? "" : str;
    }
}
