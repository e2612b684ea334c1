/*
 * Shows a list of schools fetched from MemberModel, filtered by an optional subject type and grade
 * and sorted by one of two header columns. Header taps and grade-picker choices change the shared
 * fields orderType, grade, order and type, then call reload(). loadListData reads those fields on
 * each fetch and passes the results to loadDataFinish. Tapping a row opens SchoolDetailActivity
 * with the chosen school, and also with orderId when the activity was started with one.
 */
package com.evlato.teachers.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivitySchoollistBinding;
import com.evlato.teachers.databinding.ItemSchoolBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.ui.school.SchoolDetailActivity;
import com.evlato.teachers.util.BaseRecyclerViewTrackActivity;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.util.DpUtil;

import java.util.ArrayList;

@LayoutID(R.layout.activity_schoollist)
@PageName("学校")
public class SchoolListActivity extends BaseRecyclerViewTrackActivity<ActivitySchoollistBinding, SchoolModel, ItemSchoolBinding> {
    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    @Override
    protected int getSpacingInPixels() {
        return DpUtil.dip2px(5);
    }

    /**
     * Injected from the launch intent; when it is null, rows open the detail screen without an
     * orderId extra.
     */
    @Param
    Long orderId;
    @Param
    String subjectType;
    /**
     * Column marker bound to the layout: 0 until a header is tapped, then 2 for the i2 column or 3
     * for the i3 column.
     */
    int type;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();
        binding.setOnClickListener(this);
        // A supplied subjectType replaces the page-name title set just above, so these two title
        // calls must stay in this order.
        if (subjectType != null)
            setTitle(subjectType);
        binding.setType(type);
        setOnlyTop();
    }

    /**
     * Sort code sent with each fetch; -1 until a header is tapped, then 2 or 4 from the i2 header
     * and 3 or 1 from the i3 header.
     */
    int orderType = -1;
    /**
     * null sends no grade filter; otherwise this holds the label picked in the grade dialog.
     */
    String grade = null;

    @Override
    public void loadListData() {
        // Reads orderType, grade and subjectType at call time, so the reload after any change
        // fetches with the new values; the second argument is always null here.
        new MemberModel().getSchoolByMajor(orderType, null, grade, subjectType, kPage, 1000, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
            }

            @Override
            public void successful(Object o) {
                hideLoading();
                // The callback's Object is cast without a check, so the model must deliver an
                // ArrayList of SchoolModel here.
                ArrayList<SchoolModel> schoolModels= (ArrayList<SchoolModel>) o;
                loadDataFinish(schoolModels);
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    @Override
    public void bindViewData(ItemSchoolBinding itemSchoolBinding, SchoolModel info, int position) {
        itemSchoolBinding.setData(info);
        itemSchoolBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderId != null)
                    ToStack.from(SchoolListActivity.this)
                            .addLong("orderId", orderId)
                            .addSerializable("schoolModel", info)
                            .to(SchoolDetailActivity.class);
                else
                    ToStack.from(SchoolListActivity.this).addSerializable("schoolModel", info).to(SchoolDetailActivity.class);
            }
        });
    }

    @Override
    public int getViewItemLayoutId(int viewType) {
        return R.layout.item_school;
    }

    public static void into(Activity context) {
        Intent intent = new Intent(context, SchoolListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gradle_layout:
                showGradleDialog();
                break;
            case R.id.i2layout:
                // order is shared by both headers, so flipping it here also changes what the next
                // i3 tap produces. Example: from order 0, an i2 tap gives order 1, orderType 2 and
                // the ascending arrow on i2; a following i3 tap gives order 0, orderType 1 and the
                // descending arrow on i3.
                order = order == 0 ? 1 : 0;
                type = 2;
                binding.setType(type);
                orderType = order == 1 ? 2 : 4;
                // The other column's arrow is reset to the neutral icon first, so only the active
                // column shows a direction. setBounds is needed because setCompoundDrawables uses
                // the drawable's bounds as set.
                Drawable i2OrderArrow = getResources().getDrawable(R.drawable.data_order_normal);
                i2OrderArrow.setBounds(0, 0, i2OrderArrow.getMinimumWidth(), i2OrderArrow.getMinimumHeight());
                binding.i3.setCompoundDrawables(null, null, i2OrderArrow, null);
                i2OrderArrow = getResources().getDrawable(order == 1 ? R.drawable.data_order_asc : R.drawable.data_order_desc);
                i2OrderArrow.setBounds(0, 0, i2OrderArrow.getMinimumWidth(), i2OrderArrow.getMinimumHeight());
                binding.i2.setCompoundDrawables(null, null, i2OrderArrow, null);
                reload();
                break;
            case R.id.i3layout:
                type = 3;
                order = order == 0 ? 1 : 0;
                binding.setType(type);
                orderType = order == 1 ? 3 : 1;
                Drawable i3OrderArrow = getResources().getDrawable(R.drawable.data_order_normal);
                i3OrderArrow.setBounds(0, 0, i3OrderArrow.getMinimumWidth(), i3OrderArrow.getMinimumHeight());
                binding.i2.setCompoundDrawables(null, null, i3OrderArrow, null);
                i3OrderArrow = getResources().getDrawable(order == 1 ? R.drawable.data_order_asc : R.drawable.data_order_desc);
                i3OrderArrow.setBounds(0, 0, i3OrderArrow.getMinimumWidth(), i3OrderArrow.getMinimumHeight());
                binding.i3.setCompoundDrawables(null, null, i3OrderArrow, null);
                reload();
                break;
        }
    }

    /**
     * Holds 0 or 1; 1 picks the ascending arrow, 0 the descending one.
     */
    int order = 0;
    ArrayList<String> gradles;
    OptionsPickerView<String> gradleOptionView;

    /**
     * Builds the picker once and reuses it on later calls; gradles and gradleOptionView are filled
     * together on the first call.
     */
    void showGradleDialog() {
        if (gradleOptionView == null) {
            gradles = new ArrayList<>();
            gradles.add("全部");
            gradles.add("一本");
            gradles.add("二本");
            gradles.add("三本");
            gradles.add("专科");
            gradleOptionView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    binding.gradle.setText("" + gradles.get(options1));
                    // Index 0, the first entry, clears the filter by setting grade to null; any
                    // other index sends its own label as the grade.
                    switch (options1) {
                        case 0:
                            grade = null;
                            break;
                        default:
                            grade = gradles.get(options1);
                            break;
                    }
                    reload();
                }
            }).setTitleText("请选择学校等级")
                    .setCancelColor(getResources().getColor(R.color.colorPrimary))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                    .build();
            gradleOptionView.setPicker(gradles);
        }
        gradleOptionView.show();
    }
}
