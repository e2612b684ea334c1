/*
 * Login screen that checks agreement consent, phone and password, then signs in with two server
 * calls in a fixed order. A tap on the login button first asks MemberModel.isUserRole for the
 * phone's role. Only that call's success sets the shared type field and calls login(), which sends
 * type, phone and password to MemberModel.login. A successful login finishes this screen and the
 * activities tracked by AppManager, then opens MainActivity. The other buttons open the user
 * agreement, open ForgetPasswordActivity in reset or register mode, or close the screen.
 */
package com.evlato.teachers.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.AppManager;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityLoginBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.mine.AboutActivity;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.PhoneUtils;

@LayoutID(R.layout.activity_login)
@PageName("登录")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Role sent with the login request. It defaults to Student, and each successful role lookup
     * overwrites it before login() reads it.
     */
    MemberModel.PersonType type = MemberModel.PersonType.Student;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Routes layout clicks to onClick below, which dispatches on the view ID.
        binding.setOnClickListener(this);
        // Shows the password field's characters as dots.
        binding.password.setTransformationMethod(new PasswordTransformationMethod());
        binding.password.setTransformationMethod(new PasswordTransformationMethod());
    }

    /**
     * Starts the screen on top of the caller's current task.
     */
    public static void into(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    /**
     * 重新登录
     */
    public static void reLogin(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they empty the target
        // task, so Back cannot return to pages of the old session, and a non-activity Context can
        // start the screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private void postLoginData() {
        showLoading();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                // AboutActivity compares its name parameter with this exact title to decide
                // whether to load the agreement text.
                ToStack.from(getActivity()).addString("name", "用户协议").to(AboutActivity.class);
                break;
            case R.id.forget:
                ToStack.from(this).to(ForgetPasswordActivity.class);
                break;
            case R.id.login:
                // Consent is checked before any field validation or network call.
                if (!binding.checkbox.isChecked()){
                    showToast("请同意协议");
                   break;
                }
                // Goes on only when ProbjectUtil.isEmpty returns false for the phone and password
                // fields. The prompts are listed in the same order as the fields.
                if (!ProbjectUtil.isEmpty(new String[]{"请输入手机号", "请输入密码"}, binding.username, binding.password)) {
                    if (!PhoneUtils.isMobileNO(binding.username.getText().toString().trim())) {
                        showToast("手机号格式错误");
                    } else {
                        // The role lookup comes first because MemberModel.login needs the
                        // PersonType. The trimmed phone number is the lookup key.
                        new MemberModel().isUserRole(binding.username.getText().toString().trim(), new BaseModel.BaseModelIB() {
                            @Override
                            public void StartOp() {

                                showLoading();
                            }

                            @Override
                            public void successful(Object o) {
                                hideLoading("");
                                // The result is compared as a string, so both the number 1 and the
                                // text "1" mean Student. Any other value selects Teacher,
                                // including null, which becomes "null".
                                type = "1".equals(o + "") ? MemberModel.PersonType.Student : MemberModel.PersonType.Teacher;
                                login();
                            }

                            @Override
                            public void failed(ResultsModel resultsModel) {
                                // State 0 from the role lookup is shown as a user-not-found
                                // message. Any other failure shows the server's error text.
                                if (resultsModel.getState() == 0) hideLoading("用户不存在");
                                else
                                    hideLoading(resultsModel.getErrorMsg());
                            }
                        });

                    }
                }
                break;
            case R.id.sign:
                // Registration reuses ForgetPasswordActivity with isRegister set to true, instead
                // of opening RegisterActivity.
                ToStack.from(this).addBool("isRegister",true).to(ForgetPasswordActivity.class);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Sends the role chosen by the lookup and the trimmed phone. The password is sent untrimmed,
     * so leading or trailing spaces count as part of it.
     */
    void login() {
        new MemberModel().login(type, binding.username.getText().toString().trim(), binding.password.getText().toString(), new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                // Closes this screen and the activities AppManager tracks before MainActivity
                // starts, so Back from the main page does not lead to those pages.
                finish();
                AppManager.finishAllActivity();
                ToStack.from(LoginActivity.this).to(MainActivity.class);
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                // Failure state 410 shows a wrong-user-or-password message. Every other failure
                // state is shown as a network error.
                if (resultsModel.getState() == 410) hideLoading("用户不存在或密码错误");
                else
                    hideLoading("网络错误");
            }
        });

    }
}
