/*
 * Lets the user write a comment for the school given by the schoolId param, shows a live character
 * count, and on submit posts the text with MemberModel.postAddCommentByToken. The request
 * callbacks drive the loading indicator: StartOp shows it, success hides it with a message and
 * closes the page, and failure only hides it. into is the static entry that supplies the schoolId
 * extra.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityCommentBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.ProbjectUtil;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;

@LayoutID(R.layout.activity_comment)
@PageName("发表评论")
public class CommentActivity extends BaseActivity<ActivityCommentBinding> {

    /**
     * Its name matches the "schoolId" extra key that into puts on the Intent.
     */
    @Param
    long schoolId;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: after typing 15 characters the counter reads 15/200; the count is taken
                // from the whole text on every change, so deletions and pastes update it too.
                binding.length.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static void into(Activity activity, long schoolId) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("schoolId", schoolId);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // ProbjectUtil.isEmpty gets the prompt string and the content field; the request
                // is sent only when it returns false.
                if (!ProbjectUtil.isEmpty(new String[]{"请输入反馈内容"}, binding.content))
                    new MemberModel().postAddCommentByToken(schoolId, binding.content.getText().toString(), new BaseModel.BaseModelIB() {
                        @Override
                        public void StartOp() {
                            showLoading();
                        }

                        @Override
                        public void successful(Object o) {
                            hideLoading("发布成功");
                            // Closes the page right after the success message, returning to the
                            // caller.
                            finish();
                        }

                        @Override
                        public void failed(ResultsModel e) {
                            hideLoading();
                        }
                    });
                break;
        }
    }
}
