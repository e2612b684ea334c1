/*
 * Tests the order records screen reached from 我的. It covers the state tabs, an order's detail
 * page, and the row buttons that confirm arrival, leave school with a refund, change school and
 * write a comment. Some tests use a seeded account that already has orders; others first create a
 * fresh balance order through MemberModel, which lists as 待确定. After every action the test waits
 * on a dialog, a toast or a row's reloaded text.
 */
package com.evlato.teachers.ui.mine;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.home.SchoolListActivity;
import com.evlato.teachers.ui.school.SchoolDetailActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends MineTestBase {

    private static final String MOVED = "13900000003";   // order at 山城工程学院 since 2023 (state 1), one left (state 4)

    /** Logs in and signs up for 蓉城理工学院 by balance through the app's model: an order of today, state 0. */
    private static void enrolled() {
        logIn(STUDENT, true);
        // The order is created through the model instead of the sign-up and payment screens, so
        // these tests start straight at the records.
        answer(bib -> new MemberModel().addSchoolOrder(null, null, 1, "蓉城理工学院", "工学", "计算机类", "软件工程", "住校",
                "300000", "650000", "30", 3, bib));
    }

    /** 我的 → history. */
    private MyOrderActivity records() {
        MainActivity main = mainOnTab("我的");
        click(main, R.id.history);
        // follow builds the activity main started last, which also registers it to be destroyed
        // after the test.
        return follow(main, MyOrderActivity.class);
    }

    /** The list of the tab for that order state. */
    private static View tab(MyOrderActivity records, int state) {
        for (Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by the state code in their arguments: -1 lists all orders, 4
            // those of 已退学. A fragment whose view is not yet created is skipped, so a tab must
            // have been shown first.
            if (fragment.getArguments().getInt(MyOrderFragment.KEY_CODE) == state && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab for state " + state);
    }

    private static void rowButton(View list, String school, int id) {
        // The button is looked up inside the row, since every row has buttons with the same ids.
        row(list, school).findViewById(id).performClick();
    }

    @Test
    public void recordsInFourStateTabsAndAnOrdersDetail() {
        logIn(MOVED, true);
        MyOrderActivity records = records();
        assertEquals(Arrays.asList("全部", "待确定", "已就读", "已退学"), texts(records.findViewById(R.id.topview)));
        View all = tab(records, -1);
        // row scrolls the list until the row appears, so this line only waits until that order is
        // loaded.
        row(all, "巴蜀艺术学院");
        assertEquals(Arrays.asList("山城工程学院", "已到校", "土木工程", "2023-09-01 10:00:00", "2600.00元"),
                texts(row(all, "山城工程学院")).subList(0, 5));

        clickRow(all, "山城工程学院");
        OrderDetailActivity detail = follow(records, OrderDetailActivity.class);
        assertEquals("订单详情", detail.getTitle().toString());
        // containsAll checks only that these values appear somewhere on the screen, in any order.
        assertTrue(texts(screen(detail)).containsAll(Arrays.asList("202309011000001002", "山城工程学院", "工学", "土木类",
                "土木工程", "2600.00元", "已到校", "支付宝", "2023-09-01 10:00:00", "住校")));

        clickText(records.findViewById(R.id.topview), "已退学");
        View left = tab(records, 4);
        row(left, "巴蜀艺术学院");
        // The 已退学 tab lists only state-4 orders, so the school the student still attends is
        // absent.
        assertNull(findText(left, "山城工程学院"));
    }

    @Test
    public void confirmArrivalReloadsTheListWithTheNewState() {
        enrolled();
        View all = tab(records(), -1);
        assertTrue(texts(row(all, "蓉城理工学院")).contains("待确定"));
        rowButton(all, "蓉城理工学院", R.id.option1);
        clickText(dialogWith("确定到校?"), "确定");
        // row is called inside the wait, so each poll reads the row as the list last bound it.
        waitFor("已到校", () -> texts(row(all, "蓉城理工学院")).contains("已到校"));
    }

    @Test
    public void leaveSchoolWithARefundToWechat() {
        enrolled();
        MyOrderActivity records = records();
        View all = tab(records, -1);
        rowButton(all, "蓉城理工学院", R.id.option3);
        clickText(dialogWith("确定要退学吗?"), "确定");
        View refund = dialogWith("退款方式");
        // The refund dialog must span at least three quarters of the screen width, in integer
        // pixels.
        assertTrue(refund.getWidth() >= records.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        refund.findViewById(R.id.xieyi).performClick();
        AboutActivity agreement = follow(records, AboutActivity.class);
        assertEquals("退款协议", agreement.getTitle().toString());
        assertTrue(text(agreement, R.id.info).contains("超出试读期后退学的，不予退款"));
        EditText account = refund.findViewById(R.id.hao);
        assertEquals("请输入支付宝账号", account.getHint().toString());
        // Choosing the second refund type changes only the hint; the same field takes the account.
        refund.findViewById(R.id.type2).performClick();
        assertEquals("请输入微信账号", account.getHint().toString());
        account.setText("zhangxm_wx");
        refund.findViewById(R.id.submit).performClick();
        waitFor("退学中", () -> texts(row(all, "蓉城理工学院")).contains("退学中"));
    }

    @Test
    public void refundPastTheProbationDaysIsRefusedAndTheStateStays() {
        logIn(MOVED, true);
        View all = tab(records(), -1);
        rowButton(all, "山城工程学院", R.id.option3);
        clickText(dialogWith("确定要退学吗?"), "确定");
        // Submitting with an empty account still reaches the server, whose refusal for an ended
        // probation period shows as a toast.
        dialogWith("退款方式").findViewById(R.id.submit).performClick();
        waitForToast("学生已经超出了试读期");
        // The refusal leaves the order as 已到校.
        assertTrue(texts(row(all, "山城工程学院")).contains("已到校"));
    }

    @Test
    public void changeTheSchoolOfAnOrder() {
        enrolled();
        MyOrderActivity records = records();
        // After confirming, the change button opens the school list, and the new school goes
        // through the usual sign and pay screens.
        rowButton(tab(records, -1), "蓉城理工学院", R.id.change);
        clickText(dialogWith("确定要换学校?"), "确定");
        SchoolListActivity schools = follow(records, SchoolListActivity.class);
        assertEquals("学校", schools.getTitle().toString());
        clickRow(screen(schools), "锦江财经学院");
        SchoolDetailActivity detail = follow(schools, SchoolDetailActivity.class);
        sign(detail);
        // Waiting for 金融学 makes sure the dialog has loaded this school's majors before it is
        // confirmed.
        clickText(dialogWith("金融学"), "确定");

        PayActivity pay = follow(detail, PayActivity.class);
        // The pay screen writes a space before 元, unlike the list's 2500.00元.
        assertEquals("2500.00 元", ((TextView) pay.findViewById(R.id.amount)).getText().toString());
        click(pay, R.id.type1);
        click(pay, R.id.submit);
        waitForToast("报名成功");
        // Home on the pay screen starts MainActivity, which follow then opens.
        shadowOf(pay).clickMenuItem(android.R.id.home);
        MainActivity main = follow(pay, MainActivity.class);
        clickTab(main, "我的");
        click(main, R.id.history);
        View all = tab(follow(main, MyOrderActivity.class), -1);
        List<String> order = texts(row(all, "锦江财经学院"));
        assertTrue(order.containsAll(Arrays.asList("待确定", "金融学", "2500.00元")));
        // The old school's order is gone, so changing school replaces the order rather than adding
        // one.
        assertNull(findText(all, "蓉城理工学院"));
    }

    @Test
    public void commentOnMySchoolShowsOnItsCommentsTab() {
        logIn(MOVED, true);
        MyOrderActivity records = records();
        rowButton(tab(records, -1), "山城工程学院", R.id.go_comment);
        CommentActivity comment = follow(records, CommentActivity.class);
        assertEquals("发表评论", comment.getTitle().toString());
        click(comment, R.id.submit);
        waitForToast("请输入反馈内容");
        type(comment, R.id.content, "老师很负责");
        // The counter shows the five typed characters against the 200-character limit.
        assertEquals("5/200", ((TextView) comment.findViewById(R.id.length)).getText().toString());
        click(comment, R.id.submit);
        waitForToast("发布成功");
        assertTrue(comment.isFinishing());

        MainActivity main = mainOnTab("学校");
        clickRow(screen(main), "山城工程学院");
        SchoolDetailActivity school = follow(main, SchoolDetailActivity.class);
        click(school, R.id.r4);
        // The new comment must appear in the school page's comment list, and that list must be
        // visible.
        waitForText(school.findViewById(R.id.comment_recycler), "老师很负责");
        assertTrue(school.findViewById(R.id.comment_recycler).isShown());
    }
}
