package com.evlato.teachers.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.evlato.teachers.JobTestBase;
import com.evlato.teachers.R;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends JobTestBase {

    private static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evlato.teachers");
        return start(MainActivity.class, launcher);
    }

    private static View tabHost(Activity main) {
        return main.findViewById(R.id.tab_host);
    }

    @Test
    public void job1_mainTabsLoggedOutAndBackTwiceExits() {
        MainActivity main = launch();
        assertEquals(Arrays.asList("首页", "学校", "我的"), texts(tabHost(main)));

        View mine = findText(tabHost(main), "我的");
        ((View) mine.getParent()).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(((View) mine.getParent()).isSelected());
        assertTrue(((View) findText(tabHost(main), "首页").getParent()).isSelected());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForToast("再按一次退出程序");
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void job2_logInAsStudentReopensMainWithFourTabs() {
        MainActivity main = launch();
        ((View) findText(tabHost(main), "我的").getParent()).performClick();
        LoginActivity login = next(main, LoginActivity.class);

        type(login, R.id.username, STUDENT);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login);
        waitForToast("请同意协议");

        click(login, R.id.checkbox);
        click(login, R.id.login);
        waitFor("login closes", login::isFinishing);
        assertTrue(DatasStore.isLogin());
        assertTrue(DatasStore.getIsStudent());

        MainActivity reopened = next(login, MainActivity.class);
        assertEquals(Arrays.asList("首页", "推荐", "学校", "我的"), texts(tabHost(reopened)));
    }
}
