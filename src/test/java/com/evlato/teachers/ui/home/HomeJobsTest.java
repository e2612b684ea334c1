/*
 * Drives the home tab and the school search screen from MainActivity against the seeded server. It
 * covers the home page's banner, intro and member refresh, its shortcut buttons, keyword search
 * within the chosen city, and the two-wheel province and city picker. Each test waits for answers
 * that arrive on worker threads, then checks what the screens show, what DatasStore holds and
 * which activity each tap starts.
 */
package com.evlato.teachers.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evlato.teachers.JobTestBase;
import com.evlato.teachers.R;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.mine.HelpActivity;
import com.evlato.teachers.ui.mine.MyStudentActivity;
import com.evlato.teachers.ui.mine.ShareActivity;
import com.evlato.teachers.ui.school.SchoolDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import foundation.base.activity.BaseWebViewActivity;
import foundation.widget.convenientbanner.ConvenientBanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends JobTestBase {

    /** Types the keywords and presses the keyboard's search action. */
    private static void search(SearchActivity search, String keywords) {
        // onEditorAction runs the field's editor-action listener as the keyboard's search key
        // would, so the search starts without any button.
        TextView content = search.findViewById(R.id.content);
        content.setText(keywords);
        content.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeShowsBannerAndIntroRefreshesMemberAndOpensShortcuts() {
        logIn(STUDENT, true);
        // Drops the member that logIn stored, so the home page's own load has to put it back; the
        // wait on the name below proves that load ran.
        DatasStore.infoSP.edit().remove("curMember").commit();
        MainActivity main = start(MainActivity.class);

        TextView info = main.findViewById(R.id.info);
        waitFor("platform intro", () -> info.getText().toString().startsWith("平台简介"));
        // The banner's first child is taken as its ViewPager; the seeded banner data gives three
        // pages.
        ViewPager pager = (ViewPager) ((ConvenientBanner) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor("banner", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        waitFor("banner and intro images", () -> loaded(pager.getChildAt(0)) && loaded(main.findViewById(R.id.img)));
        waitFor("member refreshed", () -> "张小明".equals(DatasStore.getCurMember().getName()));

        click(main, R.id.info_layout);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("平台简介", web.getStringExtra("title"));
        assertEquals("http://www.teachers.example/page/platform.html", web.getStringExtra("url"));

        // m2 opens no screen, only a notice dialog, which is dismissed before the other shortcuts
        // are tapped.
        click(main, R.id.m2);
        assertEquals(Arrays.asList("提示", "开发中，敬请期待", "确定"), texts(latestDialog().getWindow().getDecorView()));
        latestDialog().dismiss();

        click(main, R.id.m1);
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // click just before it started.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.m4);
        assertEquals(MyStudentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.help);
        assertEquals(HelpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.scan);
        assertEquals(ShareActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Runs last because refreshFailsAndStops points the app at a dead address, so any later
        // request here would fail. The home fragment is taken as the first fragment the activity's
        // manager holds.
        refreshFailsAndStops(main.findViewById(R.id.id_swipe_ly), (HomeFragment) main.getSupportFragmentManager().getFragments().get(0));
    }

    @Test
    public void searchByKeywordWithinCityAndPickAnotherCity() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.go_search);
        SearchActivity search = next(main, SearchActivity.class);
        assertNull("the screen's own bar only", search.getActionBar());
        RecyclerView list = search.findViewById(R.id.recycler);
        View nodata = search.findViewById(R.id.nodata);
        assertEquals("成都市", ((TextView) search.findViewById(R.id.city)).getText().toString());
        // The screen opens on the stored city, 成都市, and lists its three seeded schools before any
        // keyword is typed.
        waitFor("schools of 成都", () -> names(list).size() == 3);

        // 财经大学 matches nothing and shows the no-data view; 财经 then matches one school and hides
        // that view again.
        search(search, "财经大学");
        waitFor("no match", () -> nodata.getVisibility() == View.VISIBLE);
        assertEquals("没有搜索到相关数据", ((TextView) search.findViewById(R.id.text)).getText().toString());
        search(search, "财经");
        waitFor("match", () -> names(list).equals(Arrays.asList("锦江财经学院")));
        assertEquals(View.GONE, nodata.getVisibility());

        // An empty keyword brings back the whole city's list.
        search(search, "");
        waitFor("all of 成都 again", () -> names(list).size() == 3);
        click(search, R.id.city);
        // Row 0 of the province wheel is 四川省. Row 0 of the city wheel is 全部 and row 1 is 成都市, so
        // row 2 is 绵阳市.
        pick(latestDialog(), 0, 2);
        waitFor("schools of 绵阳", () -> names(list).equals(Arrays.asList("绵州科技职业学院")));
        assertEquals("绵阳市", ((TextView) search.findViewById(R.id.city)).getText().toString());
        // The picked city is stored as "city,province", and its coordinates are stored as the
        // location.
        assertEquals("绵阳市,四川省", DatasStore.getArea());
        assertEquals("104.679,31.468", DatasStore.getLocation());
        View row = row(list, 0);
        // Row texts in layout order: name, level, address, distance, fee.
        assertEquals(Arrays.asList("绵州科技职业学院", "专科", "四川省绵阳市涪城区科创园路15号", "0.2km", "900.00元"), texts(row));
        row.performClick();
        assertEquals("绵州科技职业学院", next(search, SchoolDetailActivity.class).getTitle().toString());
    }

    @Test
    public void cityPickerListsAllFirstInEachProvinceAndAllSearchesTheProvince() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.m1);
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView list = search.findViewById(R.id.recycler);
        waitFor("schools of 成都", () -> names(list).size() == 3);

        click(search, R.id.city);
        Dialog picker = latestDialog();
        List<NumberPicker> wheels = wheels(picker);
        assertEquals(Arrays.asList("四川省", "重庆市", "北京市", "广东省"), Arrays.asList(wheels.get(0).getDisplayedValues()));
        assertEquals(Arrays.asList("全部", "成都市", "绵阳市", "德阳市", "乐山市", "宜宾市", "南充市"),
                Arrays.asList(wheels.get(1).getDisplayedValues()));
        // Province row 2 is 北京市 and city row 0 is 全部, so the list covers every school of that
        // province.
        pick(picker, 2, 0);
        waitFor("schools of 北京", () -> names(list).equals(Arrays.asList("京华信息学院", "燕园职业技术学院")));
        assertEquals("全部", ((TextView) search.findViewById(R.id.city)).getText().toString());
        // Picking 全部 leaves the stored area at the previous city and sets the location to 0,0.
        assertEquals("成都市,四川省", DatasStore.getArea());
        assertEquals("0,0", DatasStore.getLocation());
    }
}
