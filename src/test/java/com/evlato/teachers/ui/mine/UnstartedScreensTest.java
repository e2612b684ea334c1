/*
 * Opens screens through their static into entry points or a built Intent rather than by tapping
 * through the app. Everything runs in one sequence under a student login. The order is: member
 * info with the avatar pick-and-crop chain and nickname dialog, the version label, register and
 * reset-password validation, the subject grid leading to a filtered school list, and settings.
 * Quit comes last because it logs the user out.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.evlato.teachers.JobTestBase;
import com.evlato.teachers.R;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.home.MenuMoreActivity;
import com.evlato.teachers.ui.home.SchoolListActivity;
import com.evlato.teachers.ui.login.LoginActivity;
import com.evlato.teachers.ui.login.RegisterActivity;
import com.evlato.teachers.ui.login.ResetPasswordActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UnstartedScreensTest extends JobTestBase {

    @Test
    public void screensNothingStartsOpenFromTheirPublicStarts() throws Exception {
        logIn(STUDENT, true);
        MainActivity main = start(MainActivity.class);

        // into(main) starts the screen from main, and next takes that started activity.
        MemberInfoActivity.into(main);
        MemberInfoActivity info = next(main, MemberInfoActivity.class);
        waitFor("user/userinform", () -> "张小明".equals(text(info, R.id.nickname)));
        assertNotNull(findText(info.getWindow().getDecorView(), "139****0001"));
        click(info, R.id.headimglayout);
        ((View) findText(latestDialog().getWindow().getDecorView(), "相册").getParent()).performClick();
        // The picker result comes back under "select_result" with one PNG path. Only after that
        // does the screen start the crop activity, so the second getNextStartedActivityForResult
        // must follow the first receiveResult.
        Intent select = shadowOf(info).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(MineJobsTest.png(info, "a.png").getAbsolutePath()));
        shadowOf(info).receiveResult(select, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.yanzhenjie.durban.DurbanActivity", crop.getComponent().getClassName());
        // The crop result returns the same path list under the crop output key, completing the
        // avatar change.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", picked));
        click(info, R.id.nicknamelayout);
        assertNotNull(findText(latestDialog().getWindow().getDecorView(), "张小明"));

        VersionActivity.into(main);
        assertEquals("teachers  V1.0版本", text(next(main, VersionActivity.class), R.id.name));

        RegisterActivity.into(main);
        RegisterActivity register = next(main, RegisterActivity.class);
        type(register, R.id.username, "13900000009");
        click(register, R.id.sendcode);
        // After a code is requested, the button shows a countdown that ends in "s".
        assertTrue(text(register, R.id.sendcode).endsWith("s"));
        // Validation is checked one case per tap. A missing code comes first; then, with a code,
        // an empty phone gives the phone-or-password toast; then a seven-digit phone with a
        // password gives the format toast.
        click(register, R.id.region1);
        waitForToast("请输入验证码");
        type(register, R.id.code, "1234");
        type(register, R.id.username, "");
        click(register, R.id.region1);
        waitForToast("手机号或密码输入错误");
        type(register, R.id.username, "1390000");
        type(register, R.id.password, "abc123");
        click(register, R.id.region1);
        waitForToast("手机号格式错误");

        // KEY_PHONE prefills the phone field of the reset screen.
        Intent reset = new Intent(main, ResetPasswordActivity.class).putExtra(ResetPasswordActivity.KEY_PHONE, STUDENT);
        ResetPasswordActivity resetPassword = start(ResetPasswordActivity.class, reset);
        assertEquals(STUDENT, text(resetPassword, R.id.username));
        // An empty password is refused first, then two different passwords ("abc123" against
        // "abc124").
        click(resetPassword, R.id.next);
        waitForToast("密码输入错误");
        type(resetPassword, R.id.password, "abc123");
        type(resetPassword, R.id.againpassword, "abc124");
        click(resetPassword, R.id.next);
        waitForToast("两次密码输入不同");

        MenuMoreActivity.into(main);
        MenuMoreActivity more = next(main, MenuMoreActivity.class);
        View grid = more.findViewById(R.id.recycler);
        waitFor("subjects", () -> findText(grid, "艺术学") != null);
        // The grid lists five subjects. Picking 医学 opens a school list titled with that subject,
        // holding only its schools.
        assertEquals(Arrays.asList("工学", "管理学", "经济学", "医学", "艺术学"), texts(grid));
        MineTestBase.row(grid, "医学").performClick();
        SchoolListActivity schools = next(more, SchoolListActivity.class);
        assertEquals("医学", schools.getTitle());
        waitFor("schools of 医学", () -> findText(schools.findViewById(R.id.refresh), "燕园职业技术学院") != null);
        assertNotNull(findText(schools.findViewById(R.id.refresh), "天府医护学院"));
        assertNull(findText(schools.findViewById(R.id.refresh), "蓉城理工学院"));

        SettingActivity.into(main);
        SettingActivity setting = next(main, SettingActivity.class);
        assertEquals("1.0", text(setting, R.id.gengxintv));
        // Confirming the clear dialog sets the size label to "0B" right away, and the success
        // toast follows.
        click(setting, R.id.clear);
        Dialog clear = latestDialog();
        assertNotNull(findText(clear.getWindow().getDecorView(), "确认清除?"));
        clickText(clear.getWindow().getDecorView(), "确定");
        assertEquals("0B", text(setting, R.id.nsize));
        waitForToast("清除成功");
        click(setting, R.id.feedback);
        next(setting, FeedBackActivity.class);
        click(setting, R.id.sm);
        assertEquals("隐私声明", next(setting, PrivacyStatementActivity.class).getTitle());
        click(setting, R.id.about);
        assertFalse(next(setting, AboutActivity.class).isFinishing());
        // Quit clears the login state and opens the login screen.
        click(setting, R.id.quit);
        assertFalse(DatasStore.isLogin());
        next(setting, LoginActivity.class);
    }
}
