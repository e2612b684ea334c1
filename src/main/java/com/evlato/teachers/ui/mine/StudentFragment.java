/*
 * Lists students in pages of 15 and, in RECOMMEND mode, lets the user recommend a student to a
 * school. newInstance writes the mode and school id into the arguments; onPostInject reads them
 * back and also starts loading all schools into schoolModels. A row's add button is visible only
 * in RECOMMEND mode. Tapping it posts that row's user id with the stored schoolId and reports the
 * outcome through the loading indicator. The school picker is built on its first show from
 * whatever schoolModels holds at that moment.
 */
package com.evlato.teachers.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMessageBinding;
import com.evlato.teachers.databinding.ItemMystudentBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.util.BaseRecyclerViewTrackFragment;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;

import java.util.ArrayList;

@LayoutID(R.layout.activity_message)
@PageName("学生列表")
public class StudentFragment extends BaseRecyclerViewTrackFragment<ActivityMessageBinding, MemberModel, ItemMystudentBinding> {
    /**
     * Restored from the arguments in onPostInject and null before that.
     */
    Type curType;
    String schoolId;

    public static StudentFragment newInstance(Type type) {
        // Passes a null school id, so a recommendation made from this fragment sends null as
        // schoolId.
        return newInstance(type, null);
    }

    public static StudentFragment newInstance(Type type, String schoolId) {
        StudentFragment studentFragment = new StudentFragment();
        Bundle bundle = new Bundle();
        // The enum is stored by its name and restored with valueOf, so the stored string must
        // match a constant exactly.
        bundle.putString("type", type.name());
        bundle.putString("schoolId", schoolId);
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
        // getArguments() is used without a check, so the fragment has to be created through
        // newInstance.
        curType = Type.valueOf(getArguments().getString("type"));
        schoolId = getArguments().getString("schoolId");
        tuijian();
    }

    @Override
    public void loadListData() {
        // Requests page kPage with 15 rows and a null teacher id. Rows are added only when the
        // result is non-null, and a failure ends loading with the server's error message.
        new MemberModel().getStudentByTid(null, kPage, 15, new BaseModel.BaseModelIB() {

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
    public void bindViewData(ItemMystudentBinding itembinding, MemberModel data, int position) {
        // Visibility is set on every bind because rows are reused. Without the GONE branch, a
        // recycled row could keep a visible add button.
        itembinding.add.setVisibility(curType == Type.RECOMMEND ? View.VISIBLE : View.GONE);
        itembinding.setData(data);
        itembinding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows loading before the request and hides it with either the success text or
                // the server's error message.
                new MemberModel().postRecommendByT(data.getUserId() + "", schoolId, new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {
                        showLoading();
                    }

                    @Override
                    public void successful(Object o) {
                        hideLoading("推荐成功");
                    }

                    @Override
                    public void failed(ResultsModel resultsModel) {
                        hideLoading(resultsModel.getErrorMsg());
                    }
                });
            }
        });
    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_mystudent;
    }


    /**
     * Chooses whether rows offer the recommend button; the constant travels through the arguments
     * by its name.
     */
    public enum Type {
        INFO, RECOMMEND
    }

    ArrayList<SchoolModel> schoolModels;
    OptionsPickerView<SchoolModel> schoolOptionView;

    /**
     * Fetches all schools asynchronously. On failure schoolModels keeps its earlier value, which
     * may be null.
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
        // The picker is created once, with the options schoolModels holds at that moment, and
        // later calls show the same instance.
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
