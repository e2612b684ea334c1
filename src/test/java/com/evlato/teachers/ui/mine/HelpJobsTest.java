/*
 * Checks the help screen reached from the main activity, in two tests. In the first, four
 * questions load, and a question row opens a content screen titled with the question and showing
 * its answer. In the second, the last row opens the feedback form, tested with empty input, the
 * length counter, a failed request and a successful submit. The failure is forced by pointing the
 * model's shared host at a missing path and restoring it afterwards.
 */
package com.evlato.teachers.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.ui.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HelpJobsTest extends MineTestBase {

    @Test
    public void helpQuestionsOpenTheirAnswers() {
        logIn(STUDENT, true);
        MainActivity main = mainOnTab("我的");
        MineJobsTest.clickMine(main, R.id.help);
        HelpActivity help = next(main, HelpActivity.class);
        View list = help.findViewById(R.id.recycler);
        waitFor("questions", () -> findText(list, "投诉及建议") != null);
        assertEquals(Arrays.asList("如何报名学校？", "试读期内可以退学吗？", "余额如何充值？", "投诉及建议"), texts(list));

        row(list, "试读期内可以退学吗？").performClick();
        ContentActivity answer = next(help, ContentActivity.class);
        assertEquals("试读期内可以退学吗？", answer.getTitle());
        assertEquals("可以。在报名记录中点击退学并填写退款账号，试读期过后不能退款。",
                ((TextView) answer.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void sendFeedback() {
        MainActivity main = start(MainActivity.class);
        // With no login and no tab switch, this clicks the first view with this id in the
        // activity, not the 我的 tab's view that clickMine targets.
        click(main, R.id.help);
        HelpActivity help = next(main, HelpActivity.class);
        View list = help.findViewById(R.id.recycler);
        waitFor("questions", () -> findText(list, "投诉及建议") != null);
        row(list, "投诉及建议").performClick();
        FeedBackActivity feedback = next(help, FeedBackActivity.class);
        assertEquals("意见反馈", feedback.getTitle());

        click(feedback, R.id.submit);
        waitForToast("请输入反馈内容");
        type(feedback, R.id.content, "希望增加夜间模式");
        // The counter shows the typed length over the 200-character limit: the eight characters
        // typed give 8/200.
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.length)).getText().toString());

        // A failed request shows the model's message, and the text stays.
        String server = BaseModel.API_HOST_PRE;
        // Appending a path to the static host makes the model's requests fail; the old host, kept
        // in server, is put back before the last submit.
        BaseModel.API_HOST_PRE = server + "/gone";
        click(feedback, R.id.submit);
        waitForToast("网络超时");
        // The screen stays open after the failure, so the same text can be submitted again.
        assertFalse(feedback.isFinishing());

        BaseModel.API_HOST_PRE = server;
        click(feedback, R.id.submit);
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());
    }
}
