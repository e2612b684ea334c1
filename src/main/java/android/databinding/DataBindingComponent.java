package android.databinding;

/**
 * Holder of instance binding adapters. This app declares none, so the interface has no methods
 * and every binding receives DataBindingUtil.getDefaultComponent(), which is null.
 */
public interface DataBindingComponent {
}
