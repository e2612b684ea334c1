/*
 * Screen for setting a new password for a phone number passed in the intent. onPostInject reads
 * the phone and code extras and fills in the phone. The next button requires both password fields
 * to be filled and equal before it shows the loading state.
 */
package com.evlato.teachers.ui.login;

import android.os.Bundle;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityResetpasswordBinding;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.toast.ToastUtil;
import foundation.util.StringUtil;

@LayoutID(R.layout.activity_resetpassword)
@PageName("修改密码")
public class ResetPasswordActivity extends BaseActivity<ActivityResetpasswordBinding> {
    /**
     * Intent extra keys under which the caller passes the phone number and the verification code.
     */
    public static String KEY_PHONE = "KEY_PHONE";
    public static String KEY_CODE = "KEY_CODE";

    String phone;
    String code;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle("修改密码");
        registerBack();
        binding.setOnClickListener(this);
        // If an extra is absent, getStringExtra returns null and the username field shows empty.
        phone = getIntent().getStringExtra(KEY_PHONE);
        code = getIntent().getStringExtra(KEY_CODE);
        binding.username.setText(phone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next:
                // Both passwords are trimmed before they are compared, so "abc " and "abc" count
                // as the same.
                if (StringUtil.isEmpty(binding.password.getText().toString().trim())
                        || StringUtil.isEmpty(binding.againpassword.getText().toString().trim()))
                    ToastUtil.showToast("密码输入错误");
                else if (!binding.password.getText().toString().trim().equals(binding.againpassword.getText().toString().trim()))
                    ToastUtil.showToast("两次密码输入不同");
                else {
                    showLoading();
                }
                break;
        }
    }
}
