/*
 * Lists teachers in pages of 15 and links each one to its own student list. Tapping a row starts
 * SecondTeacherActivity in student mode with the teacher's name plus a title suffix and the
 * teacher's tid. The row's add button opens a commission dialog. That dialog is inflated once, and
 * its confirm button closes it through this fragment's onClick.
 */
package com.evlato.teachers.ui.mine;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMessageBinding;
import com.evlato.teachers.databinding.DialogCommissionBinding;
import com.evlato.teachers.databinding.ItemTeacherBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.BaseRecyclerViewTrackFragment;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

import java.util.ArrayList;

@LayoutID(R.layout.activity_message)
@PageName("老师列表")
public class TeacherFragment extends BaseRecyclerViewTrackFragment<ActivityMessageBinding, MemberModel, ItemTeacherBinding> {
    Dialog commissionDialog;
    DialogCommissionBinding dialogCommissionBinding;

    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    @Override
    public void loadListData() {
        // A null result leaves the list unchanged; a failure ends the loading with its message.
        new MemberModel().getTeacherByPid(kPage, 15, new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object o) {
                ArrayList<MemberModel> memberModels = (ArrayList<MemberModel>) o;
                if (memberModels != null) {
                    loadDataFinish(memberModels);
                }
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    @Override
    public void bindViewData(ItemTeacherBinding itembinding, final MemberModel data, int position) {
        itembinding.setData(data);
        itembinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCommissionDialog();
            }
        });
        itembinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys match the @Param fields of SecondTeacherActivity. student true
                // makes it show StudentFragment2 for this tid, and name becomes its title.
                ToStack.from(getActivity()).addBool("student", true).addBool("isSecond", true).addString("name", data.getName() + "老师").addString("tid", data.getTid() + "").to(SecondTeacherActivity.class);
            }
        });
    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_teacher;
    }

    void showCommissionDialog() {
        // The dialog and its binding are created on first use. onClick can dismiss
        // commissionDialog without a null check because confirm sits inside that dialog.
        if (commissionDialog == null) {
            commissionDialog = ProbjectUtil.getDialog(getActivity(), Gravity.CENTER);
            dialogCommissionBinding = DialogCommissionBinding.inflate(getLayoutInflater());
            // Routes the dialog's button clicks to this fragment's onClick.
            dialogCommissionBinding.setOnClickListener(this);
            commissionDialog.setContentView(dialogCommissionBinding.getRoot());
        }
        commissionDialog.show();
    }


    @Override
    public void onClick(View view) {
        // The base class handles its own ids first, and only confirm is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.confirm:
                commissionDialog.dismiss();
                break;
        }
    }

}
