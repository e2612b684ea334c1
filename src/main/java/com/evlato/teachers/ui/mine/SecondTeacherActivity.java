/*
 * Hosts one list fragment chosen by the injected student flag. When the flag is false it shows a
 * teacher list; when it is true it shows a student list for the passed teacher id. The title comes
 * from the passed name if there is one, otherwise from the same flag. The radio group turns its
 * checked button into a page index for the base activity's selectPage.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivitySecondtheacherBinding;

import foundation.base.activity.BaseFragmentActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.base.fragment.BaseFragment;

import java.util.ArrayList;

@LayoutID(R.layout.activity_secondtheacher)
@PageName("老师")
public class SecondTeacherActivity extends BaseFragmentActivity<ActivitySecondtheacherBinding> {
    @Param
    boolean student;

    @Param
    boolean isSecond;

    @Param
    String name;

    @Param
    String tid;


    @Override
    protected ArrayList<BaseFragment> fragmentClasses() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // The page depends only on student: a TeacherFragment when false, otherwise a
        // StudentFragment2 built from tid. TeacherFragment passes student true together with a
        // tid.
        if (!student) {
            fragments.add(new TeacherFragment());
        } else {
            fragments.add(StudentFragment2.newInstance(tid));

        }
        return fragments;
    }

    @Override
    protected int containerViewId() {
        // Fragments returned by fragmentClasses are placed in the view with id main.
        return R.id.main;
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        // A caller-supplied name wins; TeacherFragment passes the teacher's name plus a title
        // suffix. Without a name, the title follows the student flag.
        if (name != null) {
            setTitle(name);
        } else {
            setTitle(student ? "我的学生" : "老师");
        }
        registerBack();
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A checked r1 selects page 0, and any other checked id selects page 1.
                if (checkedId == R.id.r1) {
                    selectPage(0);
                } else {
                    selectPage(1);
                }

            }
        });
    }

    public static void into(Activity activity) {
        Intent intent = new Intent(activity, SecondTeacherActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

    }
}
