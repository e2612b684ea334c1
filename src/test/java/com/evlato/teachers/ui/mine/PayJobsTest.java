/*
 * Tests enrolling and paying. One test signs up from a school's page, picks a major in the
 * three-level dialog, confirms the order and pays by balance, which stores the order and lowers
 * the shown balance. The others open the pay screen directly, with the extras the confirm screen
 * would put, to check refusals and the Alipay and second payment type answers. Orders are read
 * back from the server through MemberModel, so the checks cover what was stored.
 */
package com.evlato.teachers.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.MyOrderModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.school.SchoolDetailActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayJobsTest extends MineTestBase {

    /** The school's page, from its row on the 学校 tab. */
    private SchoolDetailActivity school(String name) {
        MainActivity main = mainOnTab("学校");
        clickRow(screen(main), name);
        return follow(main, SchoolDetailActivity.class);
    }

    @Test
    public void signUpChooseMajorConfirmAndPayByBalance() {
        logIn(STUDENT, true);
        SchoolDetailActivity detail = school("蓉城理工学院");
        sign(detail);
        View dialog = latestDialog().getWindow().getDecorView();
        // The sign dialog spans the full screen width.
        assertEquals(detail.getResources().getDisplayMetrics().widthPixels, dialog.getWidth());
        // Each of the three levels, subject, category and major, is listed under its header,
        // filled for the first entry of the level above.
        assertEquals(Arrays.asList("学科分类", "工学", "管理学", "类别", "计算机类", "电子信息类", "专业名称", "软件工程", "计算机科学与技术", "确定"),
                texts(dialog));
        clickRow(dialog, "管理学");
        waitForText(dialog, "会计学");
        // After 管理学 is chosen, the category list starts at index 4, after 学科分类, 工学, 管理学 and 类别,
        // and holds only 工商管理类.
        assertEquals(Arrays.asList("工商管理类"), texts(dialog).subList(4, 5));
        clickText(dialog, "确定");

        OrderConfirmActivity confirm = follow(detail, OrderConfirmActivity.class);
        assertEquals("确认订单", confirm.getTitle().toString());
        assertTrue(texts(screen(confirm)).containsAll(Arrays.asList("蓉城理工学院", "学科分类: 管理学", "专业名称: 会计学", "￥ 3000.00 元")));
        type(confirm, R.id.remark, "住校");
        click(confirm, R.id.submit);

        PayActivity pay = follow(confirm, PayActivity.class);
        assertEquals("3000.00 元", ((TextView) pay.findViewById(R.id.amount)).getText().toString());
        click(pay, R.id.type1);
        click(pay, R.id.submit);
        waitForToast("报名成功");
        // The order is read from the server, not from the screen, so the stored fields are
        // checked, including the remark typed on the confirm screen.
        MyOrderModel order = orders().get(0);
        assertEquals(Arrays.asList("蓉城理工学院", "管理学", "工商管理类", "会计学", "住校", "余额"), Arrays.asList(order.getSchoolName(),
                order.getSubjectType(), order.getTwoType(), order.getMajorName(), order.getRemark(), order.getPayWayView()));

        shadowOf(pay).clickMenuItem(android.R.id.home);
        MainActivity main = follow(pay, MainActivity.class);
        clickTab(main, "我的");
        // The balance drops by the 3000.00 fee: 20000.00 minus 3000.00 shows as 17000.00元 once 我的
        // reloads.
        waitForText(screen(main), "17000.00元");
    }

    /** PayActivity as OrderConfirmActivity opens it, for 2500 元 at 锦江财经学院. */
    private PayActivity pay() {
        // Amounts are in hundredths: enrollCost 250000 is the 2500 元 the pay screen shows.
        SchoolModel school = new Gson().fromJson("{\"schoolId\":2,\"name\":\"锦江财经学院\",\"enrollCost\":250000,\"probationDay\":15}", SchoolModel.class);
        return open(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("schoolModel", school).putExtra("subjectType", "经济学").putExtra("twoType", "金融学类")
                .putExtra("majorName", "金融学").putExtra("remark", "").putExtra("money", 250000).putExtra("tution", 500000));
    }

    /** My orders as the server keeps them, through the app's model. */
    @SuppressWarnings("unchecked")
    private static List<MyOrderModel> orders() {
        // -1 is the same all-states code that the records screen's first tab uses.
        return (List<MyOrderModel>) answer(bib -> new MemberModel().getSchoolOrderByToken(-1, 1, 10, bib));
    }

    @Test
    public void balancePaymentFailures_lowBalanceEnrolledAndIncompleteProfile() {
        logIn("13900000004", true);
        // One pay screen serves three accounts, because each logIn changes the stored login that
        // the submit uses.
        PayActivity pay = pay();
        click(pay, R.id.type1);
        click(pay, R.id.submit);
        waitForToast("余额不足");

        logIn("13900000003", true);
        click(pay, R.id.submit);
        waitForToast("你已经报名了");
        // The third payment type has its own message for an account that is already enrolled.
        click(pay, R.id.type3);
        click(pay, R.id.submit);
        waitForToast("你已有报名的学校");

        logIn("13900000002", true);
        click(pay, R.id.submit);
        // An incomplete profile leads through a dialog to the profile screen, and no order is
        // created.
        clickText(dialogWith("请完善信息"), "确定");
        AccountInfoActivity profile = follow(pay, AccountInfoActivity.class);
        waitFor("profile", () -> "李小红".equals(((TextView) profile.findViewById(R.id.name)).getText().toString()));
        assertTrue(orders().isEmpty());
    }

    @Test
    public void alipayAndWechatAnswerUnpaid_aPaidAlipayAnswerCreatesTheOrder() {
        logIn(STUDENT, true);
        PayActivity pay = pay();
        // With no type chosen, the payment gets the unpaid answer and fails.
        click(pay, R.id.submit);
        waitForToast("支付失败");
        click(pay, R.id.type2);
        click(pay, R.id.submit);
        // The second type is refused by its app check before anything is sent.
        waitForToast("尚未安装微信，无法使用微信支付！");
        pay.orderInfo = "202401011200001234";   // a paid answer for an order number the server never gave
        // Calling addOrder directly sends the order as if paid; the server refuses it on balance,
        // and nothing is stored.
        pay.addOrder();
        waitForToast("余额不足");
        assertTrue(orders().isEmpty());

        // The paid answer lasts until closeScreens resets it after the test.
        alipayPaid(true);
        click(pay, R.id.type3);
        click(pay, R.id.submit);
        waitForToast("报名成功");
        List<MyOrderModel> orders = orders();
        assertEquals(1, orders.size());
        assertEquals("锦江财经学院", orders.get(0).getSchoolName());
        // The stored order records Alipay as its payment way.
        assertEquals("支付宝", orders.get(0).getPayWayView());
    }
}
