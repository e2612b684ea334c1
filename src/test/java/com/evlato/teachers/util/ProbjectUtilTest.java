package com.evlato.teachers.util;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProbjectUtilTest {

    private static EditText field(String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        return field;
    }

    @Test
    public void emptyFieldsNameTheFirstOneLeftEmpty() {
        assertTrue(ProbjectUtil.isEmpty(new String[]{"请输入手机号", "请输入密码"}, field("138"), field("  ")));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(ProbjectUtil.isEmpty(new String[]{"a", "b"}, field("138"), field("x")));
    }

    @Test
    public void passwordsMixSixToTwelveLettersAndDigits() {
        assertFalse(ProbjectUtil.passwordValidate(field("abc123")));
        assertFalse(ProbjectUtil.passwordValidate(field("abcdef123456")));
        assertTrue(ProbjectUtil.passwordValidate(field("abcdef")));
        assertTrue(ProbjectUtil.passwordValidate(field("123456")));
        assertTrue(ProbjectUtil.passwordValidate(field("abc12")));
        assertTrue(ProbjectUtil.passwordValidate(field("abcdef1234567")));
        assertTrue(ProbjectUtil.passwordValidate(field("abc 123")));
    }

    @Test
    public void fenShowsAsYuan() {
        assertEquals("123.45", ProbjectUtil.getFPrice(12345));
        assertEquals("0.05", ProbjectUtil.getFPrice(5));
        assertEquals("2000.00", ProbjectUtil.getFPrice(200000));
    }
}
