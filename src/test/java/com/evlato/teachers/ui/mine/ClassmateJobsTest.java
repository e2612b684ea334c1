/*
 * Drives a logged-in student through the classmate screen opened from the 我的 tab, against the test
 * server. It covers the empty list, the toast for an empty search, a number with no match, a found
 * student who is added, a second add that is refused, and a failed search over existing rows.
 * Every step waits on shown text or a toast, because each request finishes asynchronously.
 */
package com.evlato.teachers.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.ui.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ClassmateJobsTest extends MineTestBase {

    @Test
    public void classmatesSearchAndAdd() {
        logIn("13900000002", true);
        MainActivity main = mainOnTab("我的");
        MineJobsTest.clickMine(main, R.id.student);
        MyStudentActivity classmates = next(main, MyStudentActivity.class);
        View list = classmates.findViewById(R.id.recycler);
        View nodata = classmates.findViewById(R.id.nodata);
        TextView info = classmates.findViewById(R.id.info);
        // The info text serves as both the empty-list message and the no-match message, so the
        // test waits on its text rather than on the list.
        waitFor("empty list", () -> "你还没添加同学哦".equals(info.getText().toString()));
        assertEquals(View.VISIBLE, nodata.getVisibility());

        click(classmates, R.id.on_search);
        waitForToast("请输入同学手机号");
        type(classmates, R.id.content, "13900000099");
        click(classmates, R.id.on_search);
        waitFor("no match", () -> "对不起，搜索不到这个同学!".equals(info.getText().toString()));

        type(classmates, R.id.content, "13900000001");
        click(classmates, R.id.on_search);
        waitFor("search result", () -> findText(list, "添加") != null);
        assertEquals(View.GONE, nodata.getVisibility());
        // A search result row ends with its add button; once the student is added, the reloaded
        // row has no add button.
        assertEquals(Arrays.asList("张小明", "13900000001", "计算机", "添加"), texts(list));
        clickText(list, "添加");
        waitForToast("添加成功");
        waitFor("classmates reloaded", () -> texts(list).equals(Arrays.asList("张小明", "13900000001", "计算机")));

        // Adding the same student again is refused by the server with 410.
        click(classmates, R.id.on_search);
        waitFor("search result", () -> findText(list, "添加") != null);
        clickText(list, "添加");
        waitForToast("已经是你同学了");

        // With no match the rows stay, and the message shows above them.
        type(classmates, R.id.content, "13900000099");
        click(classmates, R.id.on_search);
        // The test waits for the loading dialog to close rather than for the info text, which may
        // still hold the message from the earlier no-match search.
        waitFor("no match", () -> !latestDialog().isShowing());
        assertEquals("对不起，搜索不到这个同学!", info.getText().toString());
        assertTrue(info.isShown());
        // The list still shows the last search result with its add button, so a search with no
        // match neither clears nor reloads the rows.
        assertEquals(Arrays.asList("张小明", "13900000001", "计算机", "添加"), texts(list));
    }
}
