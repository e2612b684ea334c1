/*
 * Shows one help answer: the content param becomes the page title and the answer param fills the
 * content view.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityContentBinding;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;

@LayoutID(R.layout.activity_content)
@PageName("答案")
public class ContentActivity extends BaseActivity<ActivityContentBinding> {

    /**
     * Both params match the "answer" and "content" keys that HelpActivity adds when it opens this
     * page.
     */
    @Param
    String answer;

    @Param
    String content;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Concatenating with "" turns a null param into the text "null" instead of passing null
        // on.
        setTitle(content + "");
        registerBack();
        binding.content.setText(answer + "");
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, ContentActivity.class);
        activity.startActivity(intent);
    }

}
