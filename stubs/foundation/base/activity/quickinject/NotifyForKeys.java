// Stand-in for the maker's base library annotation foundation.base.activity.quickinject.NotifyForKeys.
package foundation.base.activity.quickinject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the notification keys a BaseActivity registers for.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NotifyForKeys {
    String[] value();
}
