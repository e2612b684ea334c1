/*
 * Tests the school lists: the 学校 tab with distance and fee sorting and a grade filter, the 推荐 tab,
 * followed schools, the detail page for each role, and list paging. shownList finds the visible
 * fragment's list. pull and scrollToEnd reach private members by reflection to stand in for the
 * refresh and scroll gestures. In these tests a page of ten rows counts as full. A fragment list
 * stops loading more after a shorter page, while an activity list stops only after an empty one,
 * and a refresh that brings ten rows turns loading back on.
 */
package com.evlato.teachers.ui.school;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlato.teachers.JobTestBase;
import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.login.LoginActivity;
import com.evlato.teachers.ui.mine.FollowActivity;
import com.evlato.teachers.ui.mine.PostRecommendActivity;
import com.evlato.teachers.ui.mine.RechargeListActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import foundation.widget.convenientbanner.ConvenientBanner;
import foundation.widget.refresh.RefreshRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SchoolJobsTest extends JobTestBase {


    /** The list of the page that is on screen. */
    private static RefreshRecyclerView shownList(FragmentActivity activity) {
        // Returns the first visible fragment whose view holds R.id.refresh. It throws
        // AssertionError when none does, for example before a tab has been chosen.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getView().findViewById(R.id.refresh) != null) {
                return fragment.getView().findViewById(R.id.refresh);
            }
        }
        throw new AssertionError("no list shown");
    }

    private static List<String> names(RefreshRecyclerView list) {
        return names(list.getRecyclerView());
    }

    /** Pulls the list down, as the user's gesture ends. */
    private static void pull(RefreshRecyclerView list) throws Exception {
        // The RecyclerView's parent is taken to be the SwipeRefreshLayout. setRefreshing(true)
        // alone does not call the listener, so the private mListener is read and called directly.
        // isRefreshing() stays true until the list finishes, which is what tests wait on.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getRecyclerView().getParent();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Scrolls onto the last row, where the list asks for the next page if it may. */
    private static void scrollToEnd(RefreshRecyclerView list) throws Exception {
        // Calls the private tryLoadMore as a scroll to the last row would. The "加载中..." footer
        // appears only when the list still allows another page.
        Method atEnd = RefreshRecyclerView.class.getDeclaredMethod("tryLoadMore");
        atEnd.setAccessible(true);
        atEnd.invoke(list);
    }

    @Test
    public void schoolTabFiltersByGradeAndSortsByDistance() throws Exception {
        MainActivity main = start(MainActivity.class);
        clickTab(main, "学校");
        RefreshRecyclerView list = shownList(main);
        // Eight schools, fewer than a full page.
        waitFor("schools", () -> names(list).size() == 8);
        View page = (View) list.getParent();
        assertEquals("学校", ((TextView) page.findViewById(R.id.title)).getText().toString());
        // A school row shows the name, grade, address, distance and fee, in that order.
        assertEquals(Arrays.asList("蓉城理工学院", "一本", "四川省成都市成华区建设北路二段8号", "11352.5km", "3000.00元"),
                rows(list.getRecyclerView()).get(0));

        // The distance header toggles: the first click sorts nearest first, and the second
        // reverses the order.
        click(main, R.id.i2layout);
        waitFor("nearest first", () -> names(list).equals(Arrays.asList("天府医护学院", "锦江财经学院", "蓉城理工学院",
                "绵州科技职业学院", "山城工程学院", "巴蜀艺术学院", "燕园职业技术学院", "京华信息学院")));
        click(main, R.id.i2layout);
        waitFor("farthest first", () -> names(list).indexOf("京华信息学院") == 0);

        click(main, R.id.gradle_layout);
        Dialog picker = latestDialog();
        assertTrue(texts(picker.getWindow().getDecorView()).contains("请选择学校等级"));
        // Picker index 2 is 二本, which leaves two schools, and the grade label shows the choice.
        pick(picker, 2);
        waitFor("二本 only", () -> names(list).equals(Arrays.asList("山城工程学院", "锦江财经学院")));
        assertEquals("二本", ((TextView) main.findViewById(R.id.gradle)).getText().toString());

        // A refresh keeps the grade filter.
        pull(list);
        waitFor("refreshed", () -> !list.isRefreshing());
        assertEquals(Arrays.asList("山城工程学院", "锦江财经学院"), names(list));
    }

    @Test
    public void recommendTabShowsTheSchoolsRecommendedToMe() throws Exception {
        logIn(STUDENT, true);
        MainActivity main = start(MainActivity.class);
        clickTab(main, "推荐");
        RefreshRecyclerView list = shownList(main);
        waitFor("recommended", () -> names(list).equals(Arrays.asList("锦江财经学院", "京华信息学院")));
        // The two recommended schools are a short page, so scrolling to the end shows no loading
        // footer.
        scrollToEnd(list);
        assertFalse("the whole list came at once", texts(list).contains("加载中..."));
        assertEquals("推荐", ((TextView) ((View) list.getParent()).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void mineOpensTheSchoolsIFollow() throws Exception {
        logIn(STUDENT, true);
        MainActivity main = start(MainActivity.class);
        clickTab(main, "我的");
        click(main, R.id.fou);
        FollowActivity follow = next(main, FollowActivity.class);
        assertEquals("我的关注", follow.getTitle().toString());
        RefreshRecyclerView list = shownList(follow);
        waitFor("followed", () -> names(list).equals(Arrays.asList("蓉城理工学院", "巴蜀艺术学院")));
        scrollToEnd(list);
        assertFalse("the whole list came at once", texts(list).contains("加载中..."));
    }

    @Test
    public void schoolRowOpensItsDetailWithTabsAndCall() {
        logIn(STUDENT, true);
        MainActivity main = start(MainActivity.class);
        clickTab(main, "学校");
        RefreshRecyclerView schools = shownList(main);
        waitFor("schools", () -> names(schools).size() == 8);
        row(schools.getRecyclerView(), 0).performClick();
        SchoolDetailActivity detail = next(main, SchoolDetailActivity.class);

        assertEquals("蓉城理工学院", detail.getTitle().toString());
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The header shows the address, distance, comment count and people count. The message
        // prints the texts when the check fails.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("四川省成都市成华区建设北路二段8号", "11352.5km", "2  条", "2人")));
        // The banner's first child is its ViewPager, which holds two pictures.
        ViewPager pictures = (ViewPager) ((ConvenientBanner) detail.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, pictures.getAdapter().getCount());
        waitFor("school picture", () -> loaded(pictures.getChildAt(0)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.follow).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.to).getVisibility());

        // The tabs r2, r3 and r4 show majors, qualifications and comments. Each loads on its own,
        // so each is awaited.
        click(detail, R.id.r2);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout2).getVisibility());
        RecyclerView majors = detail.findViewById(R.id.major_recycler);
        waitFor("majors", () -> majors.getAdapter() != null && majors.getAdapter().getItemCount() == 4);
        View major = row(majors, 0);
        assertEquals("软件工程", texts(major).get(0));
        // Tapping a major reveals its R.id.down view.
        major.performClick();
        assertEquals(View.VISIBLE, major.findViewById(R.id.down).getVisibility());

        click(detail, R.id.r3);
        LinearLayout qualifications = detail.findViewById(R.id.layout3);
        waitFor("qualifications", () -> qualifications.getChildCount() == 2 && loaded(qualifications.getChildAt(0)));
        click(detail, R.id.r4);
        RecyclerView comments = detail.findViewById(R.id.comment_recycler);
        waitFor("comments", () -> comments.getAdapter() != null && rows(comments).size() == 2);
        assertEquals(Arrays.asList("老师认真负责，实验室条件好。", "2023-10-08 20:15:00"), rows(comments).get(1));

        click(detail, R.id.phone);
        // The phone button starts ACTION_CALL with the school's tel: number.
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:028-83200001", call.getDataString());
    }

    @Test
    public void followAndUnfollowARecommendedSchool() throws Exception {
        logIn(STUDENT, true);
        MainActivity main = start(MainActivity.class);
        clickTab(main, "推荐");
        RefreshRecyclerView list = shownList(main);
        waitFor("recommended", () -> names(list).size() == 2);
        row(list.getRecyclerView(), 0).performClick();
        SchoolDetailActivity detail = next(main, SchoolDetailActivity.class);
        TextView follow = detail.findViewById(R.id.follow);
        assertEquals("关注", follow.getText().toString());

        click(detail, R.id.follow);
        waitForToast("关注成功");
        assertEquals("已关注", follow.getText().toString());

        // Opening the school again reads the follow state from the server, so the label is awaited
        // before tapping to unfollow.
        row(list.getRecyclerView(), 0).performClick();
        SchoolDetailActivity again = next(main, SchoolDetailActivity.class);
        TextView followAgain = again.findViewById(R.id.follow);
        waitFor("followed on open", () -> "已关注".equals(followAgain.getText().toString()));
        finishRequests(); // the page asks twice whether I follow; both answer before I tap
        click(again, R.id.follow);
        waitForToast("取消关注成功");
        assertEquals("关注", followAgain.getText().toString());
    }

    @Test
    public void detailButtonsByRoleAndLoginFirst() {
        MainActivity main = start(MainActivity.class);
        clickTab(main, "学校");
        RefreshRecyclerView schools = shownList(main);
        waitFor("schools", () -> names(schools).size() == 8);
        row(schools.getRecyclerView(), 0).performClick();
        // The started intent is kept and started by hand, so the same school opens three times,
        // once for each role.
        Intent open = shadowOf(main).getNextStartedActivity();
        SchoolDetailActivity detail = start(SchoolDetailActivity.class, open);
        // Logged out, both follow and fou lead to the login screen.
        click(detail, R.id.follow);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, R.id.fou);
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        logIn(TEACHER, false);
        SchoolDetailActivity teacherView = start(SchoolDetailActivity.class, open);
        // A teacher sees neither follow nor option. The to button starts the recommendation screen
        // with schoolId "1".
        assertEquals(View.GONE, teacherView.findViewById(R.id.follow).getVisibility());
        assertEquals(View.GONE, teacherView.findViewById(R.id.option).getVisibility());
        click(teacherView, R.id.to);
        Intent recommend = shadowOf(teacherView).getNextStartedActivity();
        assertEquals(PostRecommendActivity.class.getName(), recommend.getComponent().getClassName());
        assertEquals("1", recommend.getStringExtra("schoolId"));
        // Opened by into(main) without a school, the page still hides follow for a teacher.
        SchoolDetailActivity.into(main);
        assertEquals(View.GONE, next(main, SchoolDetailActivity.class).findViewById(R.id.follow).getVisibility());

        logIn(STUDENT, true);
        // With the server down, no majors can be offered, and confirming sign-up leaves the dialog
        // open.
        serverDown();   // no majors to choose
        SchoolDetailActivity offline = start(SchoolDetailActivity.class, open);
        click(offline, R.id.sign);
        latestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void gradeAllDropsTheFilterAndFeeHeaderSortsBothWays() throws Exception {
        MainActivity main = start(MainActivity.class);
        clickTab(main, "学校");
        RefreshRecyclerView list = shownList(main);
        waitFor("schools", () -> names(list).size() == 8);

        // The fee header toggles like distance: cheapest first, then dearest first.
        click(main, R.id.i3layout);
        waitFor("cheapest first", () -> names(list).equals(Arrays.asList("绵州科技职业学院", "燕园职业技术学院", "天府医护学院",
                "巴蜀艺术学院", "锦江财经学院", "山城工程学院", "蓉城理工学院", "京华信息学院")));
        click(main, R.id.i3layout);
        waitFor("dearest first", () -> names(list).indexOf("京华信息学院") == 0 && names(list).indexOf("绵州科技职业学院") == 7);

        click(main, R.id.gradle_layout);
        // Index 1 is 一本 and index 0 is 全部. Picking 全部 drops the filter, and all eight schools
        // return.
        pick(latestDialog(), 1);
        waitFor("一本 only", () -> names(list).equals(Arrays.asList("京华信息学院", "蓉城理工学院")));
        click(main, R.id.gradle_layout);
        pick(latestDialog(), 0);
        waitFor("all grades", () -> names(list).size() == 8);
        assertEquals("全部", ((TextView) main.findViewById(R.id.gradle)).getText().toString());
    }

    @Test
    public void listFragmentStopsLoadingMoreAfterAShortPageAndShowsEmptyView() throws Exception {
        MainActivity main = start(MainActivity.class);
        clickTab(main, "学校");
        RefreshRecyclerView schools = shownList(main);
        waitFor("schools", () -> names(schools).size() == 8);
        // After a refresh of eight rows, the list neither offers another page nor shows the empty
        // view.
        pull(schools);
        waitFor("refreshed", () -> !schools.isRefreshing());
        scrollToEnd(schools);
        assertFalse(texts(schools).contains("加载中..."));
        assertFalse(texts(schools).contains("暂无数据"));

        // A student who follows nothing gets the "暂无数据" view once the loading dialog closes.
        logIn("13900000004", true);
        RefreshRecyclerView none = shownList(start(FollowActivity.class));
        waitFor("answer", () -> !latestDialog().isShowing());
        assertTrue(texts(none).contains("暂无数据"));
    }

    @Test
    public void listActivityStopsLoadingMoreAfterAnEmptyPageAndShowsEmptyView() throws Exception {
        logIn(STUDENT, true);
        RefreshRecyclerView list = start(RechargeListActivity.class).findViewById(R.id.refresh);
        waitFor("first page", () -> !latestDialog().isShowing());
        // Two rows on the first page still leave load-more open on the activity list. The second
        // page adds nothing, so the next scroll shows no footer.
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());
        scrollToEnd(list);
        assertTrue(texts(list).contains("加载中..."));
        waitFor("second page", () -> !texts(list).contains("加载中..."));
        assertEquals(2, list.getRecyclerView().getAdapter().getItemCount());
        scrollToEnd(list);
        assertFalse(texts(list).contains("加载中..."));

        // A student with no records gets the empty view here too.
        logIn("13900000004", true);
        RefreshRecyclerView none = start(RechargeListActivity.class).findViewById(R.id.refresh);
        waitFor("answer", () -> !latestDialog().isShowing());
        assertTrue(texts(none).contains("暂无数据"));
    }

    @Test
    public void listFragmentLoadsMoreAgainWhenARefreshBringsAFullPage() throws Exception {
        logIn(TEACHER, false);
        RefreshRecyclerView students = shownList(start(PostRecommendActivity.class));
        waitFor("my two students", () -> students.getRecyclerView().getAdapter().getItemCount() == 2);
        pull(students);
        waitFor("refreshed", () -> !students.isRefreshing());
        // Eight sign-ups with pid "101" raise the teacher's students from two to ten. Each code is
        // sent before its registration so that smsCode(phone) has a code to read.
        for (int i = 0; i < 8; i++) {   // eight more students sign up with my invitation
            String phone = "1391111000" + i;
            answer(bib -> new MemberModel().sendCode(phone, bib));
            answer(bib -> new MemberModel().register("新同学", phone, PASSWORD, smsCode(phone), "101", bib));
        }
        logIn(TEACHER, false);
        // The refresh brings a full page of ten, so scrolling to the end asks for more again.
        pull(students);
        waitFor("a full page", () -> students.getRecyclerView().getAdapter().getItemCount() == 10);
        scrollToEnd(students);
        assertTrue(texts(students).contains("加载中..."));
    }

    @Test
    public void listActivityLoadsMoreAgainWhenARefreshBringsAFullPage() throws Exception {
        logIn(STUDENT, true);
        RefreshRecyclerView list = start(RechargeListActivity.class).findViewById(R.id.refresh);
        waitFor("first page", () -> !latestDialog().isShowing());
        pull(list);
        waitFor("refreshed", () -> !list.isRefreshing());
        for (int i = 0; i < 8; i++) {
            // Eight recharges of 10000 raise the records from two to ten, a full page.
            answer(bib -> new MemberModel().postStudentRechargeByToken(10000, 1, bib));
        }
        pull(list);
        waitFor("a full page", () -> list.getRecyclerView().getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        assertTrue(texts(list).contains("加载中..."));
    }
}
