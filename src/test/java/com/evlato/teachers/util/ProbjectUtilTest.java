package com.evlato.teachers.util;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    public void passwordsMixSixToTwelveLettersAndDigits() {
        assertFalse(ProbjectUtil.passwordInvalid(field("abcdef123456")));
        assertTrue(ProbjectUtil.passwordInvalid(field("123456")));
        assertTrue(ProbjectUtil.passwordInvalid(field("abc12")));
        assertTrue(ProbjectUtil.passwordInvalid(field("abcdef1234567")));
        assertTrue(ProbjectUtil.passwordInvalid(field("abc 123")));
    }
}
