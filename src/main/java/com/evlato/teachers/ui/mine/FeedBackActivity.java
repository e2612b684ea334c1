/*
 * Collects free-text feedback with a live character counter and submits it through
 * MemberModel.addOpinion. Submission runs only when ProbjectUtil.isEmpty reports the content field
 * as filled. The callback shows loading on start, hides it with a success message and closes the
 * page on success, and on failure hides loading with the error text. into starts it without
 * extras, as HelpActivity does from its feedback row.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityFeedbackBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.ProbjectUtil;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

@LayoutID(R.layout.activity_feedback)
@PageName("意见反馈")
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Sets this activity as the binding's click listener, so onClick receives the submit
        // click.
        binding.setOnClickListener(this);
        setTitle("意见反馈");
        registerBack();
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: 42 characters typed shows 42/200; the count comes from the full text on
                // every change.
                binding.length.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, FeedBackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only the submit id is handled; clicks from any other view fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.submit:
                if (!ProbjectUtil.isEmpty(new String[]{"请输入反馈内容"}, binding.content))
                    new MemberModel().addOpinion(binding.content.getText().toString(), new BaseModel.BaseModelIB() {
                        @Override
                        public void StartOp() {
                            showLoading();
                        }

                        @Override
                        public void successful(Object o) {
                            hideLoading("提交成功");
                            finish();
                        }

                        @Override
                        public void failed(ResultsModel e) {
                            // The error is shown through ResultsModel.getErrorMsg().
                            hideLoading(e.getErrorMsg());
                        }
                    });
                break;
        }
    }

}
