/*
 * Binds each SchoolModel into an item_school row and makes the whole row open SchoolDetailActivity
 * for that school. The activity given to the constructor is the one used to start the detail
 * screen.
 */
package com.evlato.teachers.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ItemSchoolBinding;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.ui.school.SchoolDetailActivity;
import com.evlato.teachers.util.IViewDataRecyclerAdapter;
import com.evlato.teachers.util.ToStack;

public class SchoolAdapter extends IViewDataRecyclerAdapter<SchoolModel, ItemSchoolBinding> {
    Activity activity;

    public SchoolAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_school;
    }

    @Override
    protected void bindData(ItemSchoolBinding itemSchoolBinding, SchoolModel info, int position) {
        itemSchoolBinding.setData(info);
        itemSchoolBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The school goes along as a Serializable extra under the key schoolModel. The
                // listener is set again on every bind, so a recycled row opens the school it now
                // shows.
                ToStack.from(activity)
                        .addSerializable("schoolModel", info)
                        .to(SchoolDetailActivity.class);
            }
        });
    }
}
