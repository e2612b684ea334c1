/*
 * Drives the student's recharge flow and the teacher's cash screens under the 我的 tab, end to end.
 * Each test logs in, opens a screen by clicking on the main activity, and takes the activity that
 * click started. It then taps views and waits for toasts or text, since the answers arrive
 * asynchronously. The small helpers hide the lookups inside the amount grid and its 其他 dialog. A
 * payment only succeeds once alipayPaid(true) has been set and the second pay type is chosen.
 * history reopens the recharge records from main on every call, so main must still be on the 我的
 * tab.
 */
package com.evlato.teachers.ui.mine;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.ui.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeJobsTest extends MineTestBase {

    /**
     * Finds the grid row whose text matches, so every helper below needs the recharge screen's
     * R.id.recycler grid to be on screen.
     */
    private static View tile(RechargeActivity recharge, String text) {
        return row(recharge.findViewById(R.id.recycler), text);
    }

    /** Taps 其他 and confirms what was typed in its dialog. */
    private static void other(RechargeActivity recharge, String amount) {
        // The click opens the amount dialog, and latestDialog() is only that dialog because
        // nothing else is shown between the tap and the lookup. An accepted amount becomes a tile
        // such as "50元".
        tile(recharge, "其他").performClick();
        View dialog = latestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.edit)).setText(amount);
        dialog.findViewById(R.id.confirm).performClick();
    }

    private static boolean selected(RechargeActivity recharge, String text) {
        // Selection is read from the inner R.id.amount view, not from the row, so the check
        // depends on that child carrying the selected state.
        return tile(recharge, text).findViewById(R.id.amount).isSelected();
    }

    private static void pay(RechargeActivity recharge) {
        click(recharge, R.id.pay);
    }

    /** The rows of 我的 → 充值记录, newest first. */
    private List<String> history(MainActivity main) {
        // Opens the records list from main and checks its title. It then waits for any "充值" row,
        // because the list fills asynchronously and texts() would otherwise read an empty list.
        click(main, R.id.linear_order);
        RechargeListActivity list = follow(main, RechargeListActivity.class);
        assertEquals("充值记录", list.getTitle().toString());
        View rows = list.findViewById(R.id.refresh);
        waitFor("recharges", () -> findText(rows, "充值") != null);
        return texts(rows);
    }

    @Test
    public void rechargeOtherAmount_unpaidUntilAlipayAnswersPaid() {
        // The balance trace: it starts at 20000.00, a 50 recharge succeeds once, and the expected
        // balance is 20000.00 + 50 = 20050.00.
        logIn(STUDENT, true);
        MainActivity main = mainOnTab("我的");
        waitForText(screen(main), "20000.00元");
        click(main, R.id.recharge);
        RechargeActivity recharge = follow(main, RechargeActivity.class);
        assertEquals("充值中心", recharge.getTitle().toString());
        assertEquals(Arrays.asList("100元", "200元", "500元", "1000元", "其他"), texts(recharge.findViewById(R.id.recycler)));

        // Non-digit input is refused with a toast, and no tile is added.
        other(recharge, "五十");
        waitForToast("输入格式有误");
        other(recharge, "50");
        assertTrue(selected(recharge, "50元"));
        // The first pay type is preselected. Paying with it only produces the not-installed toast,
        // so the test switches to type2, which fails until Alipay is set to answer paid.
        assertTrue(((CheckedTextView) recharge.findViewById(R.id.type1)).isChecked());
        pay(recharge);
        waitForToast("尚未安装微信，无法使用微信支付！");
        click(recharge, R.id.type2);
        pay(recharge);
        waitForToast("支付失败");

        // From here on, a type2 payment is reported as paid, so the balance changes only at this
        // third attempt.
        alipayPaid(true);
        pay(recharge);
        waitForToast("充值成功");
        // The home menu item finishes the screen. returnTo then brings main back, where the
        // balance is reloaded.
        shadowOf(recharge).clickMenuItem(android.R.id.home);
        assertTrue(recharge.isFinishing());
        returnTo(main);
        waitForText(screen(main), "20050.00元");
    }

    @Test
    public void rechargeHistoryInYuan() {
        logIn(STUDENT, true);
        // Each record contributes four texts (label, time, amount, unit), so the two stored
        // recharges give eight strings, newest first.
        assertEquals(Arrays.asList("充值", "2023-05-20 15:20:00", "10000.00", "元", "充值", "2023-05-03 11:00:00", "10000.00", "元"),
                history(mainOnTab("我的")));
    }

    @Test
    public void rechargeGrid_firstAmountPreselected_aBadOtherKeepsTheChoice() {
        logIn(STUDENT, true);
        MainActivity main = mainOnTab("我的");
        click(main, R.id.recharge);
        RechargeActivity recharge = follow(main, RechargeActivity.class);
        alipayPaid(true);
        click(recharge, R.id.type2);
        // The first tile is selected as soon as the grid opens, so paying without a tap recharges
        // 100.
        assertTrue(selected(recharge, "100元"));
        pay(recharge);
        waitForToast("充值成功");

        // A bad decimal ("12.5") in 其他 is refused. The earlier 1000 tile stays selected and 100 is
        // no longer selected.
        tile(recharge, "1000元").performClick();
        other(recharge, "12.5");
        waitForToast("输入格式有误");
        assertTrue(selected(recharge, "1000元"));
        assertFalse(selected(recharge, "100元"));
        pay(recharge);
        waitForToast("充值成功");

        List<String> rows = history(main);
        // At four texts per row, the amounts sit at indexes 2, 6 and 10. These are the new 1000,
        // then the new 100, then the older 10000.
        assertEquals(Arrays.asList("1000.00", "100.00", "10000.00"), Arrays.asList(rows.get(2), rows.get(6), rows.get(10)));
    }

    @Test
    public void teacherCashCentreGoCashAndRecords() {
        // The teacher account has a cash centre instead of recharge. The pay-type views on the
        // cash form act as a pair, so checking type2 unchecks type1.
        logIn(TEACHER, false);
        MainActivity main = mainOnTab("我的");
        waitForText(screen(main), "王老师");
        click(main, R.id.cash);
        CashCenterActivity centre = follow(main, CashCenterActivity.class);
        assertEquals("提现中心", centre.getTitle().toString());
        click(centre, R.id.submit);
        GoCashActivity go = follow(centre, GoCashActivity.class);
        assertEquals("立即提现", go.getTitle().toString());
        assertTrue(((CheckedTextView) go.findViewById(R.id.type1)).isChecked());
        click(go, R.id.type2);
        assertTrue(((CheckedTextView) go.findViewById(R.id.type2)).isChecked());
        assertFalse(((CheckedTextView) go.findViewById(R.id.type1)).isChecked());

        // The clicks go to main again while other screens were started from it. follow takes the
        // activity that this click started.
        click(main, R.id.cash_history);
        CashListActivity cash = follow(main, CashListActivity.class);
        assertEquals("提现记录", cash.getTitle().toString());
        // Each of the three cash records exposes only the text "提现". The income list below follows
        // the same pattern with "入账".
        assertEquals(Collections.nCopies(3, "提现"), texts(cash.findViewById(R.id.refresh)));
        click(main, R.id.ruzhang);
        InComeListActivity income = follow(main, InComeListActivity.class);
        assertEquals("入账记录", income.getTitle().toString());
        assertEquals(Collections.nCopies(3, "入账"), texts(income.findViewById(R.id.refresh)));
    }
}
