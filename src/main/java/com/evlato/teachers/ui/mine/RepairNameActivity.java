/*
 * Nickname editor: the current value from the info parameter fills a text field, and the button
 * sends the new text under the NICKNAME notification key and closes the page. Saving is left to
 * whatever listens for that key.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityRepairNameBinding;
import com.evlato.teachers.notification.NotificationKey;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;

@PageName("我的昵称")
@LayoutID(R.layout.activity_repair_name)
public class RepairNameActivity extends BaseActivity<ActivityRepairNameBinding> {
    @Param
    String info;
    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle("我的昵称");
        registerBack();
        binding.setOnClickListener(this);
        binding.edit.setText(info + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                // The text is sent exactly as typed, and finish then closes the page without
                // waiting for any reply.
                notifyForKey(NotificationKey.NICKNAME, binding.edit.getText().toString());
                finish();
                break;
        }
    }
}
