/*
 * Handles both new-account registration and password reset by phone, chosen by the injected
 * isRegister flag. Sending a code first checks the phone format. In reset mode the server is first
 * asked whether the phone belongs to a user and in which role; only then is the code sent and the
 * 60-second resend countdown started. The next button checks its inputs in a fixed order, then
 * either registers or updates the password using the role found earlier. The screen closes on
 * success or when a FORGETPASSWORD notification arrives.
 */
package com.evlato.teachers.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityForgetpasswordBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.notification.NotificationKey;
import com.evlato.teachers.util.ProbjectUtil;
import com.umeng.socialize.UMShareAPI;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.NotifyForKeys;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.notification.NotificationListener;
import foundation.util.PhoneUtils;
import foundation.util.StringUtil;

@LayoutID(R.layout.activity_forgetpassword)
@NotifyForKeys(NotificationKey.FORGETPASSWORD)
@PageName("忘记密码和注册")
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetpasswordBinding> {
    /**
     * true shows the name field and takes the register path on next; false takes the reset path.
     */
    @Param
    private boolean isRegister;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitle(isRegister ? "注册 " : "忘记密码");
        registerBack();
        binding.setOnClickListener(this);
        binding.name.setVisibility(isRegister ? View.VISIBLE : View.GONE);
        // Counts down 60000 ms, ticking every 1000 ms; it is created here so onDestroy can always
        // cancel it.
        time = new TimeCount(60 * 1000, 1000);
        binding.password.setTransformationMethod(new PasswordTransformationMethod());
        binding.againPassword.setTransformationMethod(new PasswordTransformationMethod());
    }

    private TimeCount time;

    public static void into(Context context) {
        Intent starter = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(starter);
    }

    /**
     * Filled from the code field only once the next-button checks pass, then reused by
     * changePassword.
     */
    String code;

    void sendCode() {
        new MemberModel().sendCode(binding.username.getText().toString().trim(), new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                hideLoading("发送成功");
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves the button usable.
                time.start();
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    /**
     * Gate for the next button: set true once a code send is made for a new registration or an
     * existing user.
     */
    boolean haveUser;
    MemberModel.PersonType type = MemberModel.PersonType.Student;

    public void getVerificationCode() {
        if (isRegister) {
            haveUser = true;
            sendCode();
        } else {
            new MemberModel().isUserRole(binding.username.getText().toString().trim(), new BaseModel.BaseModelIB() {
                @Override
                public void StartOp() {
                    showLoading();
                }

                @Override
                public void successful(Object o) {
                    hideLoading("");
                    // The role reply is compared as a string: "0" means no such user, "1" a
                    // student and any other value a teacher. Example: a reply of 2 sets type to
                    // Teacher before the code is sent.
                    if ("0".equals("" + o)) {
                        haveUser = false;
                        showToast("不存在的用户");
                    } else {
                        type = ("1".equals("" + o) ? MemberModel.PersonType.Student : MemberModel.PersonType.Teacher);
                        haveUser = true;
                        sendCode();
                    }
                }

                @Override
                public void failed(ResultsModel resultsModel) {
                    // A failure with state 0 is reported as a missing user; other states show the
                    // server's message.
                    if (resultsModel.getState() == 0) hideLoading("用户不存在");
                    else
                        hideLoading(resultsModel.getErrorMsg());

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK, which relies on them for its own
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sendcode:
                if (PhoneUtils.isMobileNO(binding.username.getText().toString().trim())) {
                    getVerificationCode();
                } else {
                    showToast("手机号格式错误");
                }
                break;
            case R.id.next:
                // Checks run in this order and stop at the first failure, so each tap shows at
                // most one toast.
                if (StringUtil.isEmpty(binding.username.getText().toString())) {
                    showToast("请输入手机号");
                    break;
                }
                if (isRegister && StringUtil.isEmpty(binding.name.getText().toString())) {
                    showToast("请输入姓名");
                    break;
                }
                if (!haveUser) {
                    showToast("请发送验证码");
                    break;
                }
                if (ProbjectUtil.passwordInvalid(binding.password)) {
                    showToast("请设置6到12位数字和字母组合的密码");
                    break;
                }
                if (!binding.password.getText().toString().equals(binding.againPassword.getText().toString())) {
                    showToast("密码不一致");
                    break;
                }
                // The code is taken as typed; whether it is right is decided by the server's
                // reply.
                code = binding.code.getText().toString().trim();
                if (isRegister) {
                    new MemberModel().register(binding.name.getText().toString().trim(), binding.username.getText().toString().trim(), binding.password.getText().toString(), code, null, new BaseModel.BaseModelIB() {
                        @Override
                        public void StartOp() {
                            showLoading();
                        }

                        @Override
                        public void successful(Object o) {
                            // A successful call can still carry a refusal: a reply of 401 means
                            // the phone is already registered and 204 a wrong code; only other
                            // values finish the screen.
                            if (("" + o).equals("401")) {
                                hideLoading("用户已经注册");
                            } else if (("" + o).equals("204")) {
                                hideLoading("验证码不正确");
                            } else {
                                hideLoading("注册成功");
                                finish();
                            }

                        }

                        @Override
                        public void failed(ResultsModel resultsModel) {
                            // On failure, state 401 means already registered; every other state is
                            // shown as a wrong code.
                            if (resultsModel.getState() == 401) hideLoading("用户已经注册");
                            else
                                hideLoading("验证码不正确");

                        }
                    });
                } else
                    changePassword();
                break;
        }
    }

    void changePassword() {
        // Passes true for students and false for teachers, using the role found in
        // getVerificationCode; type starts as Student.
        new MemberModel().updatePassWordByPhone(type == MemberModel.PersonType.Student, binding.username.getText().toString().trim(), binding.password.getText().toString(), code, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                hideLoading("修改成功");
                finish();
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                // State 410 is shown as a missing user; any other failure as a wrong code.
                if (resultsModel.getState() == 410)
                    hideLoading("用户不存在");
                else
                    hideLoading("验证码不正确");
            }
        });
    }

    @Override
    public void onNotify(NotificationListener.Notification notification) {
        super.onNotify(notification);
        // Any notification delivered for the FORGETPASSWORD key closes this screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise update the binding after the
        // activity is gone.
        time.cancel();
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.sendcode.setText("获取验证码");
            binding.sendcode.setClickable(true);
            binding.sendcode.setTextColor(getResources().getColor(R.color.button_background));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            binding.sendcode.setClickable(false);
            binding.sendcode.setText(millisUntilFinished / 1000 + "s");
            binding.sendcode.setTextColor(getResources().getColor(R.color.gray));
        }
    }
}
