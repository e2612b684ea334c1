/*
 * Runs the settings page: a cache-size label, the app version, and rows that log out, open
 * feedback, privacy or about pages, or clear the cache. Clicks reach onClick through the data
 * binding, which either starts another screen directly or shows a confirm dialog. Each dialog is
 * built on its first show and kept in a field, so later shows reuse it. Clearing the cache writes
 * a fixed empty-size text rather than measuring the directories again.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.AppManager;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivitySettingBinding;
import com.evlato.teachers.system.AppContext;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.login.LoginActivity;
import com.evlato.teachers.util.ListDialog;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.AppUtils;
import foundation.util.FileUtils;
import foundation.util.MethodsCompat;

import java.io.File;

@LayoutID(R.layout.activity_setting)
@PageName("设置页面")
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    /**
     * The dialog fields are built lazily by their show methods and stay null until the first show.
     */
    public ListDialog exitDialog;
    public ListDialog phoneDialog;
    public ListDialog clearDialog;
    String phone;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitle("更多");
        registerBack();
        // The size is measured only once, here, so the label reflects the cache at the time the
        // page was created.
        binding.nsize.setText(calculateCacheSize());
        binding.gengxintv.setText(AppUtils.getAppVersionName(this));
    }

    //计算缓存的大小
    private String calculateCacheSize() {
        // Adds up the internal files directory, the cache directory and, where available, the
        // external cache directory, then formats the byte total.
        long fileSize = 0;
        String cacheSize = "0KB";
        File filesDir = getFilesDir();
        File cacheDir = getCacheDir();

        fileSize += FileUtils.getDirSize(filesDir);
        fileSize += FileUtils.getDirSize(cacheDir);
        // 外部缓存目录从 API 8 起才可用
        if (AppContext.isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            File externalCacheDir = MethodsCompat
                    .getExternalCacheDir(this);
            fileSize += FileUtils.getDirSize(externalCacheDir);
        }
        // Only a positive total is formatted, so an empty or unmeasurable cache keeps the 0KB
        // default.
        if (fileSize > 0)
            cacheSize = FileUtils.formatFileSize(fileSize);
        return cacheSize;
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Logging out clears the stored member and finishes the activities tracked by
            // AppManager, then opens the login screen.
            case R.id.quit:
                DatasStore.removeCurMember();
                AppManager.finishAllActivity();
                ToStack.from(this).to(LoginActivity.class);
                break;
            case R.id.feedback:
                // Feedback is opened with an empty string under the place key.
                ToStack.from(this).addString("place", "").to(FeedBackActivity.class);
                break;
            case R.id.sm:
                PrivacyStatementActivity.into(this);
                break;
            case R.id.clear:
                showClearDialog();
                break;
            case R.id.about:
                AboutActivity.into(this, 0);
                break;
        }
    }

    void showExitDialog() {
        // The dialog is built on the first call only, and every later call shows the same
        // instance.
        if (exitDialog == null) {
            exitDialog = new ListDialog.Builder(this)
                    .setDialog(ListDialog.DialogStyle.ALERT).setMessage("您确认要退出登录吗？").setConfirmClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When logged in, confirming removes the member, closes the tracked
                            // activities and starts MainActivity. When not logged in, it opens the
                            // login screen instead.
                            if (DatasStore.isLogin()) {
                                DatasStore.removeCurMember();
                                AppManager.finishAllActivity();
                                startActivity(new Intent(SettingActivity.this, MainActivity.class));
                            } else {
                                LoginActivity.into(SettingActivity.this);
                            }
                        }
                    })
                    .create();
        }
        exitDialog.show();

    }

    void showPhoneDialog() {
        if (phoneDialog == null) {
            phoneDialog = new ListDialog.Builder(this)
                    .setDialog(ListDialog.DialogStyle.ALERT).setMessage("确定要拨打电话：" + phone).setConfirmClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProbjectUtil.Call(SettingActivity.this, phone);
                        }
                    })
                    .create();
        }
        phoneDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    void showClearDialog() {
        // Built once, like the other dialogs, and reused afterwards.
        if (clearDialog == null) {
            clearDialog = new ListDialog.Builder(this)
                    .setDialog(ListDialog.DialogStyle.ALERT).setMessage("确认清除?").setConfirmClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // After clearing, the label is set straight to 0B rather than calling
                            // calculateCacheSize again. Its text therefore differs from that
                            // method's 0KB default.
                            AppContext.getInstance().clearAppCache();
                            binding.nsize.setText("0B");
                            showToast("清除成功");
                        }
                    })
                    .create();
        }
        clearDialog.show();
    }


}
