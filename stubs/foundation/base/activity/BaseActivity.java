// Stand-in for the maker's base library class foundation.base.activity.BaseActivity.
package foundation.base.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import app.AppManager;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.NotifyForKeys;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.notification.NotificationCenter;
import foundation.notification.NotificationListener;
import foundation.toast.ToastUtil;

/**
 * The base of every screen. onCreate runs onPreInject, fills the @Param fields from the intent
 * extras, binds the @LayoutID layout into binding, registers for the @NotifyForKeys keys and then
 * runs onPostInject. The title bar is the framework ActionBar: setTitle, registerBack (up calls
 * goBack) and setRightTitle (a menu item that calls goNext); without an ActionBar they only set
 * the Activity title or do nothing.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends android.support.v4.app.FragmentActivity
        implements View.OnClickListener, NotificationListener {

    private static final int RIGHT_TITLE_ID = Menu.FIRST;

    protected T binding;
    protected Context mContext;
    private ProgressDialog loadingDialog;
    private String rightTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.addActivity(this);
        onPreInject(savedInstanceState);
        injectParams();
        LayoutID layoutID = findAnnotation(getClass(), LayoutID.class);
        if (layoutID != null) {
            binding = DataBindingUtil.setContentView(this, layoutID.value());
        }
        NotifyForKeys keys = findAnnotation(getClass(), NotifyForKeys.class);
        if (keys != null) {
            for (String key : keys.value()) {
                NotificationCenter.register(key, this);
            }
        }
        onPostInject(savedInstanceState);
    }

    /**
     * The annotation on the class or, failing that, on the nearest superclass that has it.
     */
    static <A extends Annotation> A findAnnotation(Class<?> type, Class<A> annotation) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            A found = c.getAnnotation(annotation);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Sets every @Param field (of this class and its superclasses) from the intent extra of the
     * same name, when that extra is present, non-null and of the field's type.
     */
    private void injectParams() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras == null) {
            return;
        }
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Param.class)) {
                    continue;
                }
                Object value = extras.get(field.getName());
                if (value == null || !boxed(field.getType()).isInstance(value)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, value);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    protected void onPreInject(Bundle savedInstanceState) {
    }

    protected void onPostInject(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onNotify(NotificationListener.Notification notification) {
    }

    public void notifyForKey(String key, Object object) {
        NotificationCenter.post(key, 0, object);
    }

    protected void goBack() {
        finish();
    }

    protected void goNext() {
    }

    public Activity getActivity() {
        return this;
    }

    public View inflateContentView(int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    public void setTitle(String title) {
        super.setTitle(title == null ? "" : title);
    }

    public void setTitleByPageName() {
        PageName pageName = findAnnotation(getClass(), PageName.class);
        if (pageName != null) {
            setTitle(pageName.value());
        }
    }

    public void registerBack() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setRightTitle(String title) {
        rightTitle = title;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (rightTitle != null) {
            menu.add(Menu.NONE, RIGHT_TITLE_ID, Menu.NONE, rightTitle)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        } else if (item.getItemId() == RIGHT_TITLE_ID) {
            goNext();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the loading dialog unless it is already showing.
     */
    public void showLoading() {
        if (isFinishing() || isDestroyed() || (loadingDialog != null && loadingDialog.isShowing())) {
            return;
        }
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        hideLoading(null);
    }

    /**
     * Dismisses the loading dialog, then toasts msg unless it is null or empty.
     */
    public void hideLoading(String msg) {
        dismissLoading();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window is already gone
            }
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void hideKeyBoard() {
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(
                    focus != null ? focus.getWindowToken() : getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        NotificationCenter.unregister(this);
        AppManager.removeActivity(this);
        dismissLoading();
        super.onDestroy();
    }
}
