/*
 * Shows a refreshable list of AddressModel rows on the BaseRecyclerViewTrackActivity base, binding
 * each row into item_address_r and grouping rows by their defaultv value under a shared title.
 * onPostInject sets the page title, back handling and a right-hand title. goNext opens
 * AddAddressActivity, and any notification delivered to onNotify reloads the list through
 * onRefresh.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityAddressBinding;
import com.evlato.teachers.databinding.ItemAddressRBinding;
import com.evlato.teachers.model.AddressModel;
import com.evlato.teachers.notification.NotificationKey;
import com.evlato.teachers.util.BaseRecyclerViewTrackActivity;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.NotifyForKeys;
import foundation.base.activity.quickinject.PageName;
import foundation.notification.NotificationListener;

@LayoutID(R.layout.activity_address)
@NotifyForKeys(NotificationKey.PEARLS)
@PageName("地址")
public class AddressActivity extends BaseRecyclerViewTrackActivity<ActivityAddressBinding, AddressModel, ItemAddressRBinding> {


    /**
     * Gives the base class the id of the refresh view in activity_address.
     */
    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle("地址");
        registerBack();
        setRightTitle("新建地址");
    }

    @Override
    public void loadListData() {
    }

    @Override
    public void bindViewData(ItemAddressRBinding rBinding, AddressModel info, int position) {
        rBinding.setModel(info);
        // The title shows only when defaultv differs from the row above's, so each run of equal
        // values gets one title, in whatever order the rows are bound.
        String previousDefaultv = position > 0 ? getItem(position - 1).defaultv : "";
        // Example: with defaultv values "1", "1", "0", row 1 matches row 0 and hides its title,
        // while row 2 differs from row 1 and shows one.
        if (previousDefaultv.equals(info.defaultv)) {
            rBinding.title.setVisibility(View.GONE);
        } else {
            rBinding.title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_address_r;
    }

    /**
     * Runs the base goNext first, then pushes AddAddressActivity onto the stack through ToStack.
     */
    @Override
    protected void goNext() {
        super.goNext();
        ToStack.from(this).to(AddAddressActivity.class);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onNotify(NotificationListener.Notification notification) {
        super.onNotify(notification);
        onRefresh();
    }

}
