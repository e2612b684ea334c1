// Stand-in for the maker's base library class foundation.base.activity.BaseFragmentActivity.
package foundation.base.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import foundation.base.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * A screen that shows one of several fragments at a time in containerViewId(). The fragments are
 * added the first time they are selected and then only shown and hidden, so each keeps its state.
 */
public abstract class BaseFragmentActivity<T extends ViewDataBinding> extends BaseActivity<T> {

    private ArrayList<BaseFragment> fragments;
    private boolean[] added;
    private int currentIndex = -1;

    protected abstract ArrayList<BaseFragment> fragmentClasses();

    protected abstract int containerViewId();

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        fragments = fragmentClasses();
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        added = new boolean[fragments.size()];
        selectPage(0);
    }

    /**
     * Shows the fragment at index and hides the current one; the same index or one out of range
     * changes nothing.
     */
    public void selectPage(int index) {
        if (fragments == null || index < 0 || index >= fragments.size() || index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments.get(currentIndex));
        }
        if (added[index]) {
            transaction.show(fragments.get(index));
        } else {
            transaction.add(containerViewId(), fragments.get(index));
            added[index] = true;
        }
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }
}
