package android.databinding;

/**
 * Unboxing helpers the bindings call so that a variable that was never set reads as its default
 * value instead of throwing NullPointerException.
 */
public class DynamicUtil {
  /**
   * Returns the int value, or 0 for null.
   */
  public static int safeUnbox(java.lang.Integer boxed) {
    return boxed == null ? 0 : (int)boxed;
  }

  /**
   * Returns the boolean value, or false for null.
   */
  public static boolean safeUnbox(java.lang.Boolean boxed) {
    return boxed == null ? false : (boolean)boxed;
  }
}
