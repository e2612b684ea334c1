// Stand-in for the maker's base library class foundation.base.fragment.BaseFragment.
package foundation.base.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.toast.ToastUtil;

/**
 * The base of every fragment: binds the @LayoutID layout into binding, runs onPostInject at the
 * start of onActivityCreated, and passes the loading and toast helpers to its BaseActivity host.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    protected T binding;
    /**
     * true until the fragment's second onResume. onResume clears it only when it runs again, so
     * it is still true during and after the first onResume.
     */
    protected boolean isFirstLoad = true;
    private boolean resumedBefore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            LayoutID layoutID = c.getAnnotation(LayoutID.class);
            if (layoutID != null) {
                binding = DataBindingUtil.inflate(inflater, layoutID.value(), container, false);
                return binding.getRoot();
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onPostInject(savedInstanceState);
    }

    protected void onPostInject(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        if (resumedBefore) {
            isFirstLoad = false;
        }
        resumedBefore = true;
        super.onResume();
    }

    @Override
    public void onClick(View view) {
    }

    private BaseActivity<?> host() {
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity<?>) activity : null;
    }

    public void showLoading() {
        BaseActivity<?> host = host();
        if (host != null) {
            host.showLoading();
        }
    }

    public void hideLoading() {
        hideLoading(null);
    }

    public void hideLoading(String msg) {
        BaseActivity<?> host = host();
        if (host != null) {
            host.hideLoading(msg);
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public View inflateContentView(int layoutId) {
        return LayoutInflater.from(getActivity()).inflate(layoutId, null);
    }
}
