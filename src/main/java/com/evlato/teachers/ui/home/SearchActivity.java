/*
 * Searches schools by keyword within a chosen province and city and shows them in a vertical list.
 * The city and province start from the comma-separated area kept in DatasStore. A city picker can
 * change them and save the choice back. Each successful search replaces the adapter's contents,
 * and an adapter observer shows the empty-state view when nothing came back.
 */
package com.evlato.teachers.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivitySearchBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.CityModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.adapter.SchoolAdapter;
import com.evlato.teachers.util.CityPickerView;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.util.DpUtil;
import foundation.widget.recyclerView.SpaceItemDecoration;

import java.util.ArrayList;

@LayoutID(R.layout.activity_search)
@PageName("搜索")
public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    SchoolAdapter schoolAdapter;
    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new SpaceItemDecoration(DpUtil.dip2px(5)));
        schoolAdapter = new SchoolAdapter(this);
        binding.recycler.setAdapter(schoolAdapter);
        // notifyDataSetChanged in getData triggers onChanged, which shows or hides the no-data
        // view according to the adapter count.
        binding.recycler.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.text.setText("没有搜索到相关数据");
                binding.nodata.setVisibility(schoolAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The stored area is read as "city,province", matching the order setArea writes below. It
        // must have at least two comma-separated parts, or indexing [1] throws.
        thiscity = DatasStore.getArea().split(",")[0];
        thisprovince = DatasStore.getArea().split(",")[1];
        binding.city.setText(thiscity);
        binding.content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                getData();
                return false;
            }
        });
        getData();
    }

    void getData() {
        // Always requests page 1 with 1000 as the last number argument and the current text-field
        // contents; an empty field is sent as an empty string.
        new MemberModel().getSchoolByCondition(thisprovince, thiscity, binding.content.getText().toString(), 1, 1000, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
            }

            @Override
            public void successful(Object o) {
                hideLoading();
                ArrayList<SchoolModel> list = (ArrayList<SchoolModel>) o;
                // A null result leaves the previous list on screen; otherwise the list is cleared
                // before adding, so results never pile up across searches.
                if (null != list) {
                    schoolAdapter.clear();
                    schoolAdapter.addInfos(list);
                    schoolAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.city:
                showCity();
                break;
            case R.id.search:
                finish();
                break;
        }
    }

    CityPickerView cityPickerView;

    /**
     * The picker is built on first use and reused afterwards, keeping one listener.
     */
    void showCity() {
        if (cityPickerView == null) {
            cityPickerView = new CityPickerView(getActivity());
            cityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
                @Override
                public void onCitySelect(CityModel province, CityModel city) {
                    binding.city.setText(city.getName());
                    thisprovince = province.getName();
                    thiscity = city.getName();
                    // Choosing the "全部" entry still searches with it but is not saved, so
                    // DatasStore keeps the last concrete city and its coordinates.
                    if (!thiscity.equals("全部")) {
                        DatasStore.setArea(thiscity + "," + thisprovince);
                        // Location is stored as getLog then getLat, joined by a comma.
                        DatasStore.setLocation(city.getLog() + "," + city.getLat());
                    }
                    getData();
                }
            });
        }
        cityPickerView.show();
    }
    String thiscity, thisprovince;
}
