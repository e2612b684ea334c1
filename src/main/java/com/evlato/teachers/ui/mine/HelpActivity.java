/*
 * Shows the help center: a non-scrolling list of questions fetched once by
 * MemberModel.getAllProblem, followed by one extra row that opens feedback. The fetch starts in
 * onPostInject right after the adapter is attached, and its success callback appends the server
 * list, then a null entry, then refreshes the adapter. Tapping a question opens ContentActivity
 * with its answer and text; tapping the null row opens FeedBackActivity.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityHelpBinding;
import com.evlato.teachers.databinding.ItemQuestionBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.QuestionModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.IViewDataRecyclerAdapter;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.DpUtil;
import foundation.widget.recyclerView.SpaceItemDecoration;

import java.util.ArrayList;

@LayoutID(R.layout.activity_help)
@PageName("帮助中心")
public class HelpActivity extends BaseActivity<ActivityHelpBinding> {

    QuestionAdapter questionAdapter;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();

        // Returning false from canScrollVertically stops the RecyclerView from scrolling its rows
        // by itself.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Puts 2 dp of spacing between rows, converted to pixels for the screen density.
        binding.recycler.addItemDecoration(new SpaceItemDecoration(DpUtil.dip2px(2)));
        // The adapter is attached before the request starts, so the success callback always has an
        // adapter to fill.
        questionAdapter = new QuestionAdapter();
        binding.recycler.setAdapter(questionAdapter);
        new MemberModel().getAllProblem(new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                HelpActivity.this.hideLoading("");
                // The raw cast takes the result as a list of QuestionModel; it goes in first so
                // the null entry added next lands after it.
                HelpActivity.this.questionAdapter.addInfos((ArrayList) o);
                // trailing null entry renders as the feedback item
                HelpActivity.this.questionAdapter.addInfo(null);
                HelpActivity.this.questionAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                // On failure no rows are added, not even the feedback row, and the error text is
                // shown.
                HelpActivity.this.hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * Binds QuestionModel rows to item_question; a null model stands for the feedback row, which
     * gets a fixed label and opens FeedBackActivity instead of an answer page.
     */
    class QuestionAdapter extends IViewDataRecyclerAdapter<QuestionModel, ItemQuestionBinding> {

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_question;
        }

        @Override
        protected void bindData(final ItemQuestionBinding itemQuestionBinding, final QuestionModel questionModel, int position) {
            // The null check alone decides the row kind, so a null inside the server list would
            // also render as a feedback row.
            if (questionModel == null)
                itemQuestionBinding.text.setText("投诉及建议");
            else
                itemQuestionBinding.text.setText(questionModel.getContent());

            itemQuestionBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "answer" and "content" keys match ContentActivity's params; the question
                    // text goes in as content, which that page uses as its title.
                    if (questionModel == null)
                        FeedBackActivity.into(HelpActivity.this);
                    else
                        ToStack.from(HelpActivity.this).addString("answer", questionModel.getAnswer())
                                .addString("content", questionModel.getContent())
                                .to(ContentActivity.class);
                }
            });
        }
    }
}
