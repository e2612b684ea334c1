/*
 * Address form that reads an address id from the intent. On submit it requires name, phone and
 * detail to be filled and the detail to have at least six characters before showing the loading
 * state. A failed check returns without any message.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityAddAddressBinding;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@LayoutID(R.layout.activity_add_address)
@PageName("新建地址/修改地址")
public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {
    /**
     * Intent extra keys. KEY_ADDRESS carries the id read in onPostInject.
     */
    public static String KEY_ADDRESS = "KEY_ADDRESS";
    public static String KEY_IS_NEW = "KEY_IS_NEW";
    String id;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle("新建地址");
        id = getIntent().getStringExtra(KEY_ADDRESS);
        binding.setOnClickListener(this);
        registerBack();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // This toast is shown before validation, so it appears even when goSubmit returns
                // early.
                showToast("提交");
                goSubmit();
                break;
            case R.id.linear_area:
                showToast("选择城市");
                break;
        }
    }

    /**
     * 提交数据
     */
    private void goSubmit() {
        if (TextUtils.isEmpty(binding.editName.getText().toString().trim())
                || TextUtils.isEmpty(binding.editPhone.getText().toString().trim())
                || TextUtils.isEmpty(binding.editAddressDetail.getText().toString().trim())) {
            return;
        }
        // Length is measured after trimming: "  12345 " counts as five characters and is rejected.
        if (binding.editAddressDetail.getText().toString().trim().length() < 6) {
            return;
        }
        showLoading();
    }

}
