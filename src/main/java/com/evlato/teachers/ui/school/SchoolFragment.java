/*
 * Shows a list of schools whose source depends on the Type passed to newInstance, which
 * onPostInject reads back from the arguments to choose the header views. loadListData sends one
 * MemberModel request per Type and hands each successful list to loadDataFinish from the base list
 * fragment, while failures only end the loading state with the error text. The two sort headers
 * and the grade picker change orderType and grade and then call reload, so the default branch
 * fetches again with the new filters. onResume also reloads after the first load, and tapping a
 * row opens SchoolDetailActivity with that row's model.
 */
package com.evlato.teachers.ui.school;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.evlato.teachers.R;
import com.evlato.teachers.databinding.FragmentMyOrderBinding;
import com.evlato.teachers.databinding.ItemSchoolBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.util.BaseRecyclerViewTrackFragment;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.quickinject.LayoutID;
import foundation.util.DpUtil;

import java.util.ArrayList;

@LayoutID(R.layout.fragment_my_order)
public class SchoolFragment extends BaseRecyclerViewTrackFragment<FragmentMyOrderBinding, SchoolModel, ItemSchoolBinding> {

    /**
     * Stores the enum constant's name under "type", and onPostInject turns it back with
     * Type.valueOf, so the fragment must be built here or getArguments() is null there.
     */
    public static SchoolFragment newInstance(Type type) {
        SchoolFragment fragment = new SchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Besides choosing the request in loadListData, the constant decides the header: TEACHER,
     * SCHOOL and ALL make the navbar visible, while FOLLOW and RECOMMEND leave it as the layout
     * sets it.
     */
    public enum Type {
        FOLLOW, //关注
        SCHOOL,//学校
        TEACHER, //推荐
        RECOMMEND,
        ALL//全部
    }

    /**
     * Null until onPostInject sets it; onActivityCreated and loadListData compare or switch on it,
     * and a switch on a null enum throws.
     */
    Type curType;

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad comes from the base fragment; after the first load, each later resume calls
        // reload so the list is fetched again.
        if (!isFirstLoad) {
            reload();
        }
    }

    /**
     * Sort code sent only by the default branch; it stays -1 until a sort header is tapped, then
     * becomes 1, 2, 3 or 4 as set in onClick.
     */
    int orderType = -1;
    /**
     * Grade filter for the default branch; null when the picker's first entry is chosen, otherwise
     * the chosen entry's text itself.
     */
    String grade = null;

    @Override
    public int RefreshViewId() {
        return R.id.refresh;
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Gives the layout this fragment as its click listener, so taps on the ids handled in
        // onClick reach it.
        binding.setOnClickListener(this);

        curType = Type.valueOf(getArguments().getString("type"));
        if (curType == Type.TEACHER || curType == Type.SCHOOL || curType == Type.ALL) {
            binding.navbarLayout.setVisibility(View.VISIBLE);
            // ALL and TEACHER share the second title; only SCHOOL also shows sb.
            binding.title.setText(curType == Type.SCHOOL ? "学校" : "推荐");
            if (curType == Type.SCHOOL)
                binding.sb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // FOLLOW and TEACHER get the whole list in one answer, so they do not load more.
        setOnlyTop(curType == Type.FOLLOW || curType == Type.TEACHER);
    }

    @Override
    public void loadListData() {
        // ALL always asks for order 4 with page size 50 and ignores the sort and grade choices.
        // FOLLOW and TEACHER send no page number and load no more. SCHOOL and RECOMMEND fall to default, which uses
        // the chosen orderType and grade with page size 1000.
        switch (curType) {
            case ALL:
                new MemberModel().getAllSchoolByJl(4, null, null, kPage, 50, new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {

                    }

                    @Override
                    public void successful(Object result) {
                        hideLoading();
                        // The cast assumes MemberModel delivers an ArrayList of SchoolModel; the
                        // same pattern repeats in every branch below.
                        ArrayList<SchoolModel> schoolModels = (ArrayList<SchoolModel>) result;
                        loadDataFinish(schoolModels);
                    }

                    @Override
                    public void failed(ResultsModel error) {
                        // No rows are passed on failure, so the list itself is not updated here.
                        hideLoading(error.getErrorMsg());
                    }
                });
                break;
            case FOLLOW:
                new MemberModel().getFollowInfo(new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {

                    }

                    @Override
                    public void successful(Object result) {
                        hideLoading();
                        ArrayList<SchoolModel> schoolModels = (ArrayList<SchoolModel>) result;
                        loadDataFinish(schoolModels);
                    }

                    @Override
                    public void failed(ResultsModel error) {
                        hideLoading(error.getErrorMsg());
                    }
                });
                break;
            case TEACHER:
                new MemberModel().getRecommendByStuId(new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {

                    }

                    @Override
                    public void successful(Object result) {
                        hideLoading();
                        ArrayList<SchoolModel> schoolModels = (ArrayList<SchoolModel>) result;
                        loadDataFinish(schoolModels);
                    }

                    @Override
                    public void failed(ResultsModel error) {
                        hideLoading(error.getErrorMsg());
                    }
                });
                break;
            default:
                new MemberModel().getAllSchoolByJl(orderType, grade, null, kPage, 1000, new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {

                    }

                    @Override
                    public void successful(Object result) {
                        hideLoading();
                        ArrayList<SchoolModel> schoolModels = (ArrayList<SchoolModel>) result;
                        loadDataFinish(schoolModels);
                    }

                    @Override
                    public void failed(ResultsModel error) {
                        hideLoading(error.getErrorMsg());
                    }
                });
                break;
        }
    }

    @Override
    public void bindViewData(ItemSchoolBinding itembinding, final SchoolModel data, int position) {
        // data is final so each row's listener keeps its own model; the tap passes it as a
        // Serializable extra named schoolModel.
        itembinding.setData(data);
        itembinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToStack.from(getActivity()).addSerializable("schoolModel", data).to(SchoolDetailActivity.class);
            }
        });
    }

    /**
     * order is shared by both sort headers and flips on every tap of either, so switching headers
     * also flips direction; type records the active header (2 or 3) for the binding.
     */
    int order = 0;
    int type;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gradle_layout:
                showGradleDialog();
                break;
            case R.id.i2layout:
                // Example from order 0: the first tap gives order 1, orderType 2 and the asc icon;
                // the second gives order 0, orderType 4 and the desc icon.
                order = order == 0 ? 1 : 0;
                type = 2;
                binding.setType(type);
                orderType = order == 1 ? 2 : 4;
                // The other header's arrow goes back to the neutral icon; setBounds is needed
                // because setCompoundDrawables draws with the drawable's own bounds, which are
                // empty until set.
                Drawable drawable_order_normal = getResources().getDrawable(R.drawable.data_order_normal);
                drawable_order_normal.setBounds(0, 0, drawable_order_normal.getMinimumWidth(), drawable_order_normal.getMinimumHeight());
                binding.i3.setCompoundDrawables(null, null, drawable_order_normal, null);
                Drawable drawable = getResources().getDrawable(order == 1 ? R.drawable.data_order_asc : R.drawable.data_order_desc);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.i2.setCompoundDrawables(null, null, drawable, null);
                // Refetches with the new orderType; only the default branch of loadListData sends
                // it.
                reload();
                break;
            case R.id.i3layout:
                type = 3;
                // Same toggle as i2: order 1 sends orderType 3 with the asc icon, order 0 sends 1
                // with desc. Coming from one tap on i2 (order 1), the first tap here gives order 0
                // and orderType 1.
                order = order == 0 ? 1 : 0;
                binding.setType(type);
                orderType = order == 1 ? 3 : 1;
                Drawable drawable_order_normal2 = getResources().getDrawable(R.drawable.data_order_normal);
                drawable_order_normal2.setBounds(0, 0, drawable_order_normal2.getMinimumWidth(), drawable_order_normal2.getMinimumHeight());
                binding.i2.setCompoundDrawables(null, null, drawable_order_normal2, null);
                Drawable drawable2 = getResources().getDrawable(order == 1 ? R.drawable.data_order_asc : R.drawable.data_order_desc);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                binding.i3.setCompoundDrawables(null, null, drawable2, null);
                reload();
                break;
        }
    }

    @Override
    public int getViewItemLayoutId(int itemViewType) {
        return R.layout.item_school;
    }

    @Override
    protected int getSpacingInPixels() {
        // Replaces the base spacing with 5 dp converted to pixels for the device.
        return DpUtil.dip2px(5);
    }

    /**
     * Built on the first showGradleDialog call and reused afterwards, so gradles is also filled
     * only once.
     */
    OptionsPickerView<String> gradleOptionView;

    ArrayList<String> gradles;

    void showGradleDialog() {
        if (gradleOptionView == null) {

            gradles = new ArrayList<>();
            gradles.add("全部");
            gradles.add("一本");
            gradles.add("二本");
            gradles.add("三本");
            gradles.add("专科");

            gradleOptionView = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes gradles; index 0 clears grade to null, any other index
                    // sends that entry's text, and both cases reload.
                    binding.gradle.setText("" + gradles.get(options1));
                    switch (options1) {
                        case 0:
                            grade = null;
                            break;
                        default:
                            grade = gradles.get(options1);
                    }
                    reload();
                }
            }).setTitleText("请选择学校等级")
                    .setCancelColor(getResources().getColor(R.color.colorPrimary))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimary))//确定按钮文字颜色
                    .build();
            // The picker has a single column from gradles, so only options1 is read on select.
            gradleOptionView.setPicker(gradles);
        }
        gradleOptionView.show();
    }
}
