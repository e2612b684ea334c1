/*
 * Lists the students of one teacher, identified by the tid argument, and shows how many rows
 * arrived. newInstance stores the id in the arguments, and onPostInject reads it back and starts
 * fetching the school list. Each load asks for page kPage with a page size of 10000, and every
 * successful load writes that page's row count into the sum label. The school picker is built
 * lazily from whatever schools have arrived by its first show.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityGetstudentBinding;
import com.evlato.teachers.databinding.ItemGetstudentBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.util.BaseRecyclerViewTrackFragment;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

import java.util.ArrayList;

@LayoutID(R.layout.activity_getstudent)
@PageName("学生列表新的")
public class StudentFragment2 extends BaseRecyclerViewTrackFragment<ActivityGetstudentBinding, MemberModel, ItemGetstudentBinding> {
    String tid;

    public static StudentFragment2 newInstance(String tid) {
        StudentFragment2 studentFragment = new StudentFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("tid", tid);
        studentFragment.setArguments(bundle);
        return studentFragment;
    }

    /**
     * Stores an empty bundle, so tid reads back as null and the request carries no teacher id.
     */
    public static StudentFragment2 newInstance() {
        StudentFragment2 studentFragment = new StudentFragment2();
        Bundle bundle = new Bundle();
        studentFragment.setArguments(bundle);
        return studentFragment;
    }

    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Bundle.get returns null for a missing key, so tid is null when the no-argument factory
        // was used.
        tid = (String) getArguments().get("tid");
        tuijian();
    }

    @Override
    public void loadListData() {
        // The count label is set from each successful page. If the server returns 37 rows, sum
        // shows 37, and a later page overwrites it with that page's own count.
        new MemberModel().getStudentByTid(tid, kPage, 10000, new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object o) {
                ArrayList<MemberModel> memberModels = (ArrayList<MemberModel>) o;
                if (memberModels != null) {
                    loadDataFinish(memberModels);
                    binding.sum.setText(memberModels.size() + "");
                }
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    @Override
    public void bindViewData(ItemGetstudentBinding itembinding, MemberModel data, int position) {
        itembinding.setData(data);

    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_getstudent;
    }


    ArrayList<SchoolModel> schoolModels;
    OptionsPickerView<SchoolModel> schoolOptionView;
    String schoolId;

    /**
     * Loads all schools asynchronously into schoolModels. A failure leaves the field as it was.
     */
    void tuijian() {
        new MemberModel().getAllSchool(new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object o) {
                schoolModels = (ArrayList<SchoolModel>) o;
            }

            @Override
            public void failed(ResultsModel resultsModel) {

            }
        });

    }

    void showSchoolDialog() {
        // The picker is created once with the current schoolModels, and later calls reuse that
        // instance.
        if (schoolOptionView == null) {
            schoolOptionView = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                }
            }).
                    setTitleText("请选择学校")
                    .setCancelColor(getResources().getColor(R.color.colorPrimary))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                    .build();
            schoolOptionView.setPicker(schoolModels);

        }
        schoolOptionView.show();
    }
}
