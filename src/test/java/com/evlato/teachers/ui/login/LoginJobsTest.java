/*
 * Walks the login, register, password-reset and logout screens against the seeded server. Each
 * test checks the toasts in the order the screen raises them, what DatasStore holds afterwards,
 * and which screen opens next. The tab bar shows the login state: three tabs when logged out or
 * logged in as a teacher, and four, with 推荐, for a student. Most tests go through the screens
 * themselves; logIn from the base class is used where only a logged-in state is needed.
 */
package com.evlato.teachers.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evlato.teachers.JobTestBase;
import com.evlato.teachers.R;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.mine.MyOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends JobTestBase {

    /**
     * Starts MainActivity with the package's launcher intent, as a tap on the app icon would.
     */
    private static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evlato.teachers");
        return start(MainActivity.class, launcher);
    }

    private static View tabHost(Activity main) {
        return main.findViewById(R.id.tab_host);
    }

    @Test
    public void mainTabsLoggedOutAndBackTwiceExits() {
        MainActivity main = launch();
        assertEquals(Arrays.asList("首页", "学校", "我的"), texts(tabHost(main)));

        // Tapping 我的 while logged out starts LoginActivity instead of switching tabs, so 首页 stays
        // selected.
        View mine = findText(tabHost(main), "我的");
        ((View) mine.getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((View) mine.getParent()).isSelected());
        assertTrue(((View) findText(tabHost(main), "首页").getParent()).isSelected());

        // The first back press only warns with a toast and keeps the activity; a second press
        // right after finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForToast("再按一次退出程序");
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void logInAsStudentReopensMainWithFourTabs() {
        MainActivity main = launch();
        clickTab(main, "我的");
        LoginActivity login = next(main, LoginActivity.class);
        assertNull("the screen's own bar only", login.getActionBar());

        // Correct credentials are still refused until the agreement checkbox is ticked.
        type(login, R.id.username, STUDENT);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login);
        waitForToast("请同意协议");

        click(login, R.id.checkbox);
        click(login, R.id.login);
        // LoginActivity finishing is the sign that login succeeded. It then starts a new
        // MainActivity, whose tabs now include 推荐.
        waitFor("login closes", login::isFinishing);
        assertTrue(DatasStore.isLogin());
        assertTrue(DatasStore.getIsStudent());

        MainActivity reopened = next(login, MainActivity.class);
        assertEquals(Arrays.asList("首页", "推荐", "学校", "我的"), texts(tabHost(reopened)));
    }

    @Test
    public void logInAsTeacherKeepsThreeTabs() {
        LoginActivity login = logInThroughScreen(TEACHER, PASSWORD);
        waitFor("login closes", login::isFinishing);
        assertFalse(DatasStore.getIsStudent());
        assertEquals(Arrays.asList("首页", "学校", "我的"), texts(tabHost(next(login, MainActivity.class))));
    }

    @Test
    public void loginChecksItsFieldsInOrderAndTellsFailuresApart() {
        // The fields are checked in a fixed order: missing phone, then missing password, then
        // phone format. 12345 is too short to pass as a phone number.
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.checkbox);
        click(login, R.id.login);
        waitForToast("请输入手机号");
        type(login, R.id.username, STUDENT);
        click(login, R.id.login);
        waitForToast("请输入密码");
        type(login, R.id.username, "12345");
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login);
        waitForToast("手机号格式错误");

        type(login, R.id.username, STUDENT);
        type(login, R.id.password, "wrong1");
        click(login, R.id.login);
        // A real account with a wrong password gets the combined message and stays logged out.
        waitForToast("用户不存在或密码错误");
        assertFalse(DatasStore.isLogin());

        // With nothing listening, the login gets a different toast and the screen stays open.
        serverDown();
        click(login, R.id.login);
        waitForToast("用户不存在");
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerAStudentWhoThenLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.sign);
        // The sign button opens ForgetPasswordActivity in register mode, and its title carries a
        // trailing space.
        ForgetPasswordActivity register = next(login, ForgetPasswordActivity.class);
        assertEquals("注册 ", register.getTitle().toString());

        type(register, R.id.username, "13911112222");
        click(register, R.id.next);
        // Register checks the name first, then whether a code was sent, before it looks at the
        // code or the passwords.
        waitForToast("请输入姓名");
        type(register, R.id.name, "新同学");
        click(register, R.id.next);
        waitForToast("请发送验证码");

        click(register, R.id.sendcode);
        waitForToast("发送成功");
        // After sending, the button shows a countdown ending in s and cannot be clicked again
        // until it ends.
        assertTrue(((TextView) register.findViewById(R.id.sendcode)).getText().toString().endsWith("s"));
        assertFalse(register.findViewById(R.id.sendcode).isClickable());
        type(register, R.id.code, smsCode("13911112222"));
        type(register, R.id.password, "abcdef");
        click(register, R.id.next);
        // abcdef has no digit, so it fails the rule that the password must be 6 to 12 letters and
        // digits.
        waitForToast("请设置6到12位数字和字母组合的密码");
        type(register, R.id.password, "abc12345");
        type(register, R.id.again_password, "abc12346");
        click(register, R.id.next);
        waitForToast("密码不一致");
        type(register, R.id.again_password, "abc12345");
        click(register, R.id.next);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());

        LoginActivity again = logInThroughScreen("13911112222", "abc12345");
        waitFor("login closes", again::isFinishing);
        assertTrue(DatasStore.isLogin());
    }

    @Test
    public void registerRefusesAKnownPhoneAndACodeOfAnotherPhone() {
        // Opens register mode directly through the isRegister extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra("isRegister", true);
        ForgetPasswordActivity register = start(ForgetPasswordActivity.class, intent);
        type(register, R.id.username, STUDENT);
        type(register, R.id.name, "同名");
        click(register, R.id.sendcode);
        waitForToast("发送成功");
        type(register, R.id.code, smsCode(STUDENT));
        type(register, R.id.password, "abc12345");
        type(register, R.id.again_password, "abc12345");
        click(register, R.id.next);
        // A phone that is already registered is refused even when its code is valid.
        waitForToast("用户已经注册");

        type(register, R.id.username, "13911113333");   // the code was sent to the other phone
        click(register, R.id.next);
        // The code only counts for the phone it was sent to, so changing the number makes it
        // wrong.
        waitForToast("验证码不正确");
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forget);
        ForgetPasswordActivity reset = next(login, ForgetPasswordActivity.class);
        assertEquals("忘记密码", reset.getTitle().toString());
        // Reset mode hides the name field.
        assertEquals(View.GONE, reset.findViewById(R.id.name).getVisibility());

        type(reset, R.id.username, "13911119999");
        click(reset, R.id.sendcode);
        // An unknown phone is refused when the code is requested, so no code is sent and the next
        // step still asks for one.
        waitForToast("不存在的用户");
        click(reset, R.id.next);
        waitForToast("请发送验证码");

        type(reset, R.id.username, STUDENT);
        click(reset, R.id.sendcode);
        waitForToast("发送成功");
        type(reset, R.id.password, "new123");
        type(reset, R.id.again_password, "new123");
        click(reset, R.id.next);
        waitForToast("验证码不正确");   // the code is the one texted to the phone, not the server's answer
        type(reset, R.id.code, smsCode(STUDENT));
        click(reset, R.id.next);
        waitForToast("修改成功");
        assertTrue(reset.isFinishing());

        // After the reset the old password fails and the new one logs in.
        LoginActivity old = logInThroughScreen(STUDENT, PASSWORD);
        waitForToast("用户不存在或密码错误");
        assertFalse(old.isFinishing());
        LoginActivity fresh = logInThroughScreen(STUDENT, "new123");
        waitFor("login closes", fresh::isFinishing);
    }

    @Test
    public void logOutFromMine() throws Exception {
        logIn(STUDENT, true);
        MainActivity main = launch();
        clickTab(main, "我的");
        waitFor("my name", () -> findText(main.findViewById(R.id.contentFL), "张小明") != null);
        finishRequests(); // the tab's second load of my profile answers before I log out
        // Exit clears the login and the stored member (userId 0), then starts LoginActivity with
        // CLEAR_TASK. A new launch afterwards shows the three logged-out tabs.
        click(main, R.id.exit);

        assertFalse(DatasStore.isLogin());
        assertEquals(0, DatasStore.getCurMember().getUserId());
        Intent relogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertTrue((relogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(Arrays.asList("首页", "学校", "我的"), texts(tabHost(launch())));
    }

    @Test
    public void aRejectedTokenOnAPageForcesANewLogin() {
        logIn(STUDENT, true);
        // The server rejects the replaced token on MyOrderActivity's first load. The app then
        // clears the login and starts LoginActivity through the application context, which is why
        // the test peeks at the application's started activities instead of the page's.
        DatasStore.setToken("expired");
        start(MyOrderActivity.class);
        waitFor("login screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(DatasStore.isLogin());
    }

    /**
     * Ticks the agreement, fills both fields and taps login, then returns without waiting, so
     * callers can check either success or a refusal.
     */
    private static LoginActivity logInThroughScreen(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.checkbox);
        type(login, R.id.username, phone);
        type(login, R.id.password, password);
        click(login, R.id.login);
        return login;
    }
}
