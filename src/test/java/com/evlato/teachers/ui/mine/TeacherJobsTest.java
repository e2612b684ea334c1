/*
 * Exercises the teacher-only screens reached from 我的: recommending a school to one of the
 * teacher's students, the second-level teachers and their students, the teacher's own students,
 * and the invitation QR code. Navigation clicks go through MineJobsTest.clickMine, and next takes
 * the activity each click started. The recommendation test then logs in as the student to show the
 * result carries over to that student's 推荐 tab. qr reads the QR image back with ZXing so the
 * encoded link can be compared to the shown text. The last test checks MemberModel's phone masking
 * on its own.
 */
package com.evlato.teachers.ui.mine;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.evlato.teachers.R;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.school.SchoolDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TeacherJobsTest extends MineTestBase {

    @Test
    public void recommendSchoolToMyStudent() {
        logIn(TEACHER, false);
        MainActivity main = mainOnTab("我的");
        MineJobsTest.clickMine(main, R.id.teacher);
        RecommendActivity recommend = next(main, RecommendActivity.class);
        assertEquals("老师推荐", recommend.getTitle());
        View schools = recommend.findViewById(R.id.refresh);
        // Schools load asynchronously, so the row is looked up only after the wait.
        waitFor("schools", () -> findText(schools, "天府医护学院") != null);
        row(schools, "天府医护学院").performClick();

        SchoolDetailActivity detail = next(recommend, SchoolDetailActivity.class);
        // The R.id.to button on the detail page shows for a teacher and starts the recommendation
        // screen.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.to).getVisibility());
        click(detail, R.id.to);
        PostRecommendActivity post = next(detail, PostRecommendActivity.class);
        assertEquals("推荐", post.getTitle());
        View students = post.findViewById(R.id.refresh);
        waitFor("my students", () -> findText(students, "李小红") != null);
        assertNotNull(findText(students, "张小明"));
        // The tap goes to the add button inside the student's row, not to the row itself.
        row(students, "李小红").findViewById(R.id.add).performClick();
        waitForToast("推荐成功");
        // Both screens host their list in a fragment. After recreate(), exactly one fragment must
        // exist, so the restore must not add a second copy.
        for (Class<? extends FragmentActivity> screen : Arrays.asList(RecommendActivity.class, PostRecommendActivity.class)) {
            // Recreated by the system (a rotation, say), the screen keeps its one list.
            FragmentActivity recreated = Robolectric.buildActivity(screen).setup().recreate().get();
            assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
        }

        // Logged in as the student who was recommended, the 推荐 tab lists the recommended school
        // and not another school that was never recommended to them.
        logIn("13900000002", true);
        MainActivity student = mainOnTab("推荐");
        View list = student.findViewById(R.id.contentFL);
        waitFor("recommended school", () -> findText(list, "天府医护学院") != null);
        assertNull(findText(list, "锦江财经学院"));
    }

    @Test
    public void secondLevelTeachersAndTheirStudents() {
        logIn(TEACHER, false);
        MainActivity main = mainOnTab("我的");
        MineJobsTest.clickMine(main, R.id.second);
        SecondTeacherActivity teachers = next(main, SecondTeacherActivity.class);
        assertEquals("老师", teachers.getTitle());
        View list = teachers.findViewById(R.id.refresh);
        waitFor("teachers", () -> findText(list, "李老师") != null);
        // A teacher row shows the name, phone and commission percentage.
        assertTrue(texts(list).containsAll(Arrays.asList("李老师", "13800000002", "12.5%")));

        // The commission dialog closes on confirm without any amount being typed.
        clickText(list, "设置佣金");
        clickText(latestDialog().getWindow().getDecorView(), "确定");
        assertFalse(latestDialog().isShowing());

        row(list, "李老师").performClick();
        // Tapping a teacher reopens the same activity class listing that teacher's students. The
        // title is the teacher's name followed by 老师.
        SecondTeacherActivity students = next(teachers, SecondTeacherActivity.class);
        assertEquals("李老师老师", students.getTitle());
        View rows = students.findViewById(R.id.refresh);
        // The count view fills in once the list answers, so the wait is on R.id.sum rather than on
        // rows.
        waitFor("students of 102", () -> "2".equals(text(students, R.id.sum)));
        // Student phones are shown with the middle four digits masked, next to each student's
        // enrolment state.
        assertTrue(texts(rows).containsAll(Arrays.asList("王小刚", "139****0003", "已报名", "赵小丽", "139****0004", "未报名")));
    }

    @Test
    public void myStudentsWithTheirCount() {
        logIn(TEACHER, false);
        MainActivity main = mainOnTab("我的");
        MineJobsTest.clickMine(main, R.id.secondstudent);
        SecondTeacherActivity mine = next(main, SecondTeacherActivity.class);
        assertEquals("我的学生", mine.getTitle());
        waitFor("count", () -> "2".equals(text(mine, R.id.sum)));
        assertTrue(texts(mine.findViewById(R.id.refresh)).containsAll(Arrays.asList("张小明", "139****0001", "李小红", "139****0002")));
    }

    @Test
    public void shareInvitationQrCode() throws Exception {
        logIn(TEACHER, false);
        MainActivity main = mainOnTab("我的");
        MineJobsTest.clickMine(main, R.id.share);
        ShareActivity share = next(main, ShareActivity.class);
        // The default invitation uses type=2 with the teacher's pid=101. Choosing r2 switches the
        // link to type=1, and the text and the QR code change together.
        String link = "http://www.app-server.example/page/register.html?type=2&pid=101";
        assertEquals(link, text(share, R.id.url));
        assertEquals(View.VISIBLE, share.findViewById(R.id.radio_group).getVisibility());
        assertEquals(link, qr(share));

        click(share, R.id.r2);
        assertEquals("http://www.app-server.example/page/register.html?type=1&pid=101", qr(share));
        assertEquals(qr(share), text(share, R.id.url));

        // A second-level teacher may only invite students.
        logIn("13800000002", false);
        MainActivity second = mainOnTab("我的");
        MineJobsTest.clickMine(second, R.id.share);
        assertEquals(View.GONE, next(second, ShareActivity.class).findViewById(R.id.radio_group).getVisibility());
    }

    /**
     * Copies the ImageView's bitmap into a row-major ARGB array (stride = width) and wraps it as a
     * luminance source. A HybridBinarizer and QRCodeReader then decode the link. decode throws if
     * no QR code is found, and the cast fails if the drawable is not a BitmapDrawable.
     */
    private static String qr(ShareActivity share) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.code)).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void phoneView_leavesShortOrMissingPhonesUnmasked() {
        // A seven-digit phone is too short to mask and comes back unchanged. A null phone gives an
        // empty string rather than null.
        MemberModel member = new MemberModel();
        member.setPhone("1380013");
        assertEquals("1380013", member.getPhoneView());
        member.setPhone(null);
        assertEquals("", member.getPhoneView());
    }
}
