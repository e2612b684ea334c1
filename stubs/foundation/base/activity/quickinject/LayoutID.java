// Stand-in for the maker's base library annotation foundation.base.activity.quickinject.LayoutID.
package foundation.base.activity.quickinject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the layout that BaseActivity/BaseFragment inflate and bind.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LayoutID {
    int value();
}
