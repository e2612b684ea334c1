/*
 * Registration form with a resend countdown on the send-code button. A tap with a valid phone
 * calls getVerificationCode, which cancels any running TimeCount and starts a new 60-second one.
 * Each tick disables the button and shows the seconds left, and onFinish restores its label, color
 * and clickability. The time field is shared with onDestroy, which cancels the timer when the
 * screen goes away. Submitting checks the code, phone and password in that order before
 * postRegisterData. Activity results are passed on to the UMeng share SDK.
 */
package com.evlato.teachers.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityRegisterBinding;
import com.umeng.socialize.UMShareAPI;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.toast.ToastUtil;
import foundation.util.PhoneUtils;
import foundation.util.StringUtil;

@LayoutID(R.layout.activity_register)
@PageName("注册")
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Current countdown. It is null until the first code request and is replaced on every request.
     */
    private TimeCount time;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
    }

    public static void into(Context context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }


    public void getVerificationCode() {
        showLoading();
        // Cancelling the old timer first keeps two countdowns from writing to the same button.
        if (time != null) time.cancel();
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        time.start();// 开始计时
    }

    /**
     * Non-static inner class, so its callbacks can reach the enclosing activity's binding and
     * resources.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            binding.sendcode.setText("获取验证码");
            binding.sendcode.setClickable(true);
            binding.sendcode.setTextColor(getResources().getColor(R.color.button_background));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            binding.sendcode.setClickable(false);
            // Integer division drops the remainder: 59,400 ms left shows as "59s".
            binding.sendcode.setText(millisUntilFinished / 1000 + "s");
            binding.sendcode.setTextColor(getResources().getColor(R.color.gray));

        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops any further tick or finish callback from
        // touching this screen's views.
        if (time != null) time.cancel();
        super.onDestroy();
    }

    private void postRegisterData() {
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so it can complete authorization or share flows that
        // return to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendcode:
                // The phone is validated before the countdown starts. An invalid number leaves the
                // button unchanged.
                if (PhoneUtils.isMobileNO(binding.username.getText().toString().trim()))
                    getVerificationCode();
                else ToastUtil.showToast("手机号格式错误");
                break;
            case R.id.back:
                finish();
                break;
            case R.id.region1:
                // The code is checked first and the method returns, so a missing code is reported
                // even when phone and password are empty too.
                if (StringUtil.isEmpty(binding.code.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                // Both fields are trimmed before the check, so a password made only of spaces
                // counts as empty.
                if (StringUtil.isEmpty(binding.username.getText().toString().trim())
                        || StringUtil.isEmpty(binding.password.getText().toString().trim())) {
                    ToastUtil.showToast("手机号或密码输入错误");
                } else if (!PhoneUtils.isMobileNO(binding.username.getText().toString().trim())) {
                    ToastUtil.showToast("手机号格式错误");
                }else postRegisterData();
                break;
        }
    }
}
