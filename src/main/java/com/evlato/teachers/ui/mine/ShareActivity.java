/*
 * Shows a registration link for the current member, both as a QR image and as text. The link
 * carries the member's tid as pid. Its type is 2 initially and whenever r1 is checked, and 1 for
 * any other button. Each change regenerates the bitmap and the text together. When isSecond is set
 * the radio group is hidden, so only the type 2 link is offered.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityShareBinding;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.util.ProbjectUtil;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;

@LayoutID(R.layout.activity_share)
@PageName("分享")
public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    @Param
    boolean isSecond;
    String url;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();
        if (isSecond) {
            binding.radioGroup.setVisibility(View.GONE);
        }
        // Reads the current member's tid directly, so this page expects a member to be stored. The
        // initial link matches the r1 case.
        url = "http://www.app-server.example/page/register.html?type=2&pid=" + DatasStore.getCurMember().getTid();
        binding.code.setImageBitmap(ProbjectUtil.EncodeQR(url));
        binding.url.setText("" + url);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // r1 gives type=2, the same as the initial link. Any other checked button gives
                // type=1.
                if (checkedId == R.id.r1) {
                    url = "http://www.app-server.example/page/register.html?type=2&pid=" + DatasStore.getCurMember().getTid();
                } else {
                    url = "http://www.app-server.example/page/register.html?type=1&pid=" + DatasStore.getCurMember().getTid();
                }
                // The image and the text are both rebuilt from the same url, so they always show
                // the same link.
                binding.code.setImageBitmap(ProbjectUtil.EncodeQR(url));
                binding.url.setText("" + url);
            }
        });
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, ShareActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
    }

}
