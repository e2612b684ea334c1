/*
 * Lists the user's classmates and lets them search by phone number and add new ones. The screen
 * starts with the user's own classmates. A search that finds people replaces the list with the
 * results and sets myStudent to false, which makes each row show an add button. A successful add
 * reloads the user's own list and sets the flag back to true. An adapter observer shows the nodata
 * view whenever the adapter is notified while it is empty.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMystudentBinding;
import com.evlato.teachers.databinding.ItemStudentBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.IViewDataRecyclerAdapter;
import com.evlato.teachers.util.ProbjectUtil;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.DpUtil;
import foundation.util.ListUtils;
import foundation.widget.recyclerView.SpaceItemDecoration;

import java.util.ArrayList;

@LayoutID(R.layout.activity_mystudent)
@PageName("我的同学")
public class MyStudentActivity extends BaseActivity<ActivityMystudentBinding> {
    StudentAdapter studentAdapter;
    /**
     * Read in bindData, so it must be set before notifyDataSetChanged rebinds the rows; both
     * loaders set it before notifying.
     */
    boolean myStudent = true;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();

        studentAdapter = new StudentAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new SpaceItemDecoration(DpUtil.dip2px(1)));
        binding.recycler.setAdapter(studentAdapter);

        // notifyDataSetChanged fires onChanged, so the nodata view follows the item count after
        // every reload.
        binding.recycler.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.nodata.setVisibility(studentAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                hideKeyBoard();
                search();
                // Returning false does not consume the editor action, so the default handling
                // still runs after the search.
                return false;

            }
        });

        myStudent();
    }

    public static void into(Activity context) {
        Intent intent = new Intent(context, MyStudentActivity.class);
        context.startActivity(intent);
    }

    void search() {
        // Returns early without a request when ProbjectUtil.isEmpty reports the phone field empty,
        // using the given hint.
        if (ProbjectUtil.isEmpty(new String[]{
                "请输入同学手机号",
        }, binding.content)) {
            return;
        }
        new MemberModel().searchStudent(binding.content.getText().toString(), new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                hideLoading();
                ArrayList<MemberModel> memberModels = (ArrayList<MemberModel>) o;
                // An empty result only changes the info text; the current list and the myStudent
                // flag stay as they were.
                if (ListUtils.isEmpty(memberModels)) {
                    binding.info.setText("对不起，搜索不到这个同学!");
                } else {
                    myStudent = false;
                    studentAdapter.clear();
                    studentAdapter.addInfos(memberModels);
                    studentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    void myStudent() {
        new MemberModel().myStudent(new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                myStudent = true;
                hideLoading();
                ArrayList<MemberModel> memberModels = (ArrayList<MemberModel>) o;
                // An empty own list still clears the adapter, so the observer shows the nodata
                // view.
                if (ListUtils.isEmpty(memberModels)) {
                    binding.info.setText("你还没添加同学哦");
                }
                studentAdapter.clear();
                studentAdapter.addInfos(memberModels);
                studentAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.on_search:
                search();
                break;
        }
    }

    void addStudent(int id) {
        new MemberModel().addStudent(id, new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                hideLoading("添加成功");
                myStudent();
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                // State 410 is treated as already being a classmate; any other failure shows the
                // server's message.
                if (resultsModel.getState().intValue() == 410) {
                    hideLoading("已经是你同学了");
                } else {
                    hideLoading(resultsModel.getErrorMsg());
                }
            }
        });
    }

    class StudentAdapter extends IViewDataRecyclerAdapter<MemberModel, ItemStudentBinding> {

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_student;
        }

        @Override
        protected void bindData(ItemStudentBinding itemStudentBinding, MemberModel info, int position) {
            itemStudentBinding.setData(info);
            // Add buttons are hidden while the user's own classmates are listed and shown for
            // search results.
            itemStudentBinding.add.setVisibility(myStudent ? View.GONE : View.VISIBLE);
            itemStudentBinding.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addStudent(info.getUserId());
                }
            });
        }
    }
}
