/*
 * Exercises the 我的 tab: the account summary for a student and for teachers, a pull-down reload
 * after the stored login changes, and the profile screen opened from the avatar. The avatar test
 * follows the image selector, the system picker and the Durban crop screen to an upload whose
 * bytes are read back from the server. The checks test also shows the order in which the form
 * rejects input. Helpers find the MineFragment in MainActivity, run the crop screen on a parcelled
 * copy of its intent, write a blank PNG, and search a view tree by class.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.evlato.teachers.R;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;
import com.yanzhenjie.durban.DurbanActivity;
import com.yanzhenjie.durban.view.GestureCropImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineJobsTest extends MineTestBase {

    /**
     * Returns the first MineFragment among the activity's fragments; throwing AssertionError makes
     * a missing tab fail the test at once, not later with a null.
     */
    private static MineFragment mine(MainActivity main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Clicks a view of the 我的 tab (the home tab has views with the same ids). */
    static void clickMine(MainActivity main, int id) {
        // Idling the main looper runs the work the click posted, such as starting the next
        // activity, before the caller looks for it.
        mine(main).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accountSummaryForStudentAndTeacher() {
        logIn(STUDENT, true);
        MainActivity main = mainOnTab("我的");
        // The student's balance is shown with two decimals and 元, together with a recharge button.
        assertEquals("张小明", text(main, R.id.name));
        assertEquals("20000.00元", text(main, R.id.money));
        assertEquals(View.VISIBLE, main.findViewById(R.id.recharge).getVisibility());

        // A second MainActivity opened after this login shows the teacher layout: total income and
        // the second row, but no recharge button.
        logIn(TEACHER, false);
        MainActivity teacherMain = mainOnTab("我的");
        assertEquals("王老师", text(teacherMain, R.id.name));
        assertEquals("3500.00元", text(teacherMain, R.id.money));
        assertEquals("总收入：12000.00元", text(teacherMain, R.id.in));
        assertEquals(View.VISIBLE, teacherMain.findViewById(R.id.second).getVisibility());
        assertEquals(View.GONE, teacherMain.findViewById(R.id.recharge).getVisibility());

        // Pull-down reloads for the stored token: a second-level teacher has no `second` row.
        logIn("13800000002", false);
        // onRefresh is called directly instead of by a swipe; the fragment reloads for the newly
        // stored token, so the open screen switches to the other teacher.
        mine(teacherMain).onRefresh();
        waitFor("pull-down reload", () -> "李老师".equals(text(teacherMain, R.id.name)));
        assertEquals(View.GONE, teacherMain.findViewById(R.id.second).getVisibility());
        refreshFailsAndStops(mine(teacherMain).getView().findViewById(R.id.id_swipe_ly), mine(teacherMain));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editProfileAndAvatarFromMine() throws Exception {
        logIn(STUDENT, true);
        MainActivity main = mainOnTab("我的");
        clickMine(main, R.id.home_head_iv);
        AccountInfoActivity info = next(main, AccountInfoActivity.class);
        waitFor("form", () -> "张小明".equals(text(info, R.id.name)));
        assertEquals("13900000001", text(info, R.id.mobile));
        assertEquals("510104200501011232", text(info, R.id.idcard));
        assertEquals("张建国", text(info, R.id.parent_name));

        click(info, R.id.xueli);
        Dialog picker = latestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // Wheel value 1 gives 专科 in the education field, as the next assertion checks.
        wheel.setValue(1);
        clickText(picker.getWindow().getDecorView(), "确定");
        assertEquals("专科", text(info, R.id.education));

        // The avatar: the image selector asks the system picker, then Durban crops, then file/onefile.
        click(info, R.id.round_imageview);
        // The profile screen's start request is only recorded, so the test builds the selector
        // itself from that intent.
        Intent selectIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        ActivityController<MultiImageSelectorActivity> selector =
                Robolectric.buildActivity(MultiImageSelectorActivity.class, selectIntent).setup();
        File picked = png(info, "picked.png");
        // Once set up, the selector has asked the system picker for an image; answering with the
        // PNG's file URI makes the selector finish with a result.
        Intent pickIntent = shadowOf(selector.get()).getNextStartedActivityForResult().intent;
        shadowOf(selector.get()).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(selector.get().isFinishing());
        // The selector's result code and intent go back to the profile screen, which then starts
        // the crop screen, whose intent is read next.
        shadowOf(info).receiveResult(selectIntent, shadowOf(selector.get()).getResultCode(), shadowOf(selector.get()).getResultIntent());
        Intent cropIntent = shadowOf(info).getNextStartedActivityForResult().intent;
        // ← in the crop screen answers an empty list, which changes nothing.
        crop(info, cropIntent, android.R.id.home);
        assertNull(info.path);
        // ✓ crops the picked 64x48 image square, and the cropped file is uploaded.
        crop(info, cropIntent, R.id.menu_action_ok);
        // headUrl is set only when the upload's answer arrives, so it marks the request as done.
        waitFor("upload", () -> info.headUrl != null);
        Bitmap cropped = BitmapFactory.decodeFile(info.path);
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // The upload is fetched by its relative path under API_HOST_PRE and compared byte for byte
        // with the cropped file.
        try (InputStream uploaded = new URL(BaseModel.API_HOST_PRE + "/" + info.headUrl).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(info.path).toPath()), uploaded.readAllBytes());
        }

        // A mistyped guardian phone is caught before anything is sent.
        type(info, R.id.name, "张晓明");
        // Ten digits, one short of a mobile number, so the guardian phone check rejects it.
        type(info, R.id.parent_mobile, "1370000001");
        click(info, R.id.submit);
        waitForToast("监护人手机号格式错误");
        type(info, R.id.parent_mobile, "13700000009");
        click(info, R.id.submit);
        waitForToast("更新成功");
        // A successful update keeps the screen open; the test closes it itself before returning to
        // the main screen.
        assertFalse(info.isFinishing());

        info.finish();
        // Pausing and resuming the main screen makes the 我的 tab reload the member, so the new name
        // shows.
        returnTo(main);
        waitFor("summary reloaded", () -> "张晓明".equals(text(main, R.id.name)));
        // The stored member now carries the uploaded avatar path, which the server gives under
        // upload/.
        assertEquals(info.headUrl, DatasStore.getCurMember().getHeadPortrait());
        assertTrue(info.headUrl.startsWith("upload/"));
        waitFor("avatar shown", () -> loaded(mine(main).getView().findViewById(R.id.home_head_iv)));
        assertEquals("专科", DatasStore.getCurMember().getQualifications());
        assertEquals("13700000009", DatasStore.getCurMember().getJhrPhone());
    }

    @Test
    public void profileChecks_requiredFieldsThenPhoneThenGuardianPhoneThenIdCard() {
        logIn(STUDENT, true);
        AccountInfoActivity info = start(AccountInfoActivity.class);
        waitFor("form", () -> "张小明".equals(text(info, R.id.name)));
        type(info, R.id.mobile, "123");
        type(info, R.id.parent_mobile, "456");
        type(info, R.id.idcard, "510104200501011234");
        type(info, R.id.parent_name, " ");
        // Earlier toasts are cleared, so the null check below sees only what this submit shows.
        ShadowToast.reset();
        click(info, R.id.submit);
        // A blank guardian name stops the submit without any toast, ahead of the bad phone numbers
        // and ID card.
        assertNull(ShadowToast.getTextOfLatestToast());

        type(info, R.id.parent_name, "张建国");
        click(info, R.id.submit);
        // After that, fixing one field at a time shows the check order: phone, then guardian
        // phone, then ID card.
        waitForToast("手机号格式错误");
        type(info, R.id.mobile, "13900000001");
        click(info, R.id.submit);
        waitForToast("监护人手机号格式错误");
        type(info, R.id.parent_mobile, "13700000001");
        click(info, R.id.submit);
        waitForToast("身份证号码格式错误");
    }

    /** Runs the crop screen that `from` started, taps the menu item and hands its answer back. */
    private static void crop(Activity from, Intent intent, int menuItem) {
        // The write-storage permission is granted before the crop screen is built, so it can write
        // the cropped file.
        shadowOf(from.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Parcel parcel = Parcel.obtain(); // the screen gets its own copy of the intent, as from the system
        intent.writeToParcel(parcel, 0);
        // Rewinding the parcel lets createFromParcel read back what writeToParcel wrote.
        parcel.setDataPosition(0);
        DurbanActivity crop = Robolectric.buildActivity(DurbanActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        // The image loads asynchronously, so the menu item is clicked only after the crop view
        // holds a drawable.
        waitFor("image to crop", () -> find(crop.getWindow().getDecorView(), GestureCropImageView.class).getDrawable() != null);
        shadowOf(crop).clickMenuItem(menuItem);
        waitFor("crop screen closed", crop::isFinishing);
        // The crop screen's result code and intent go back to `from` under the intent that started
        // it, reaching its onActivityResult.
        shadowOf(from).receiveResult(intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    static File png(Activity activity, String name) throws Exception {
        // The file lives in the activity's cache directory; its file URI is the answer the test
        // gives for the system picker.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64x48 bitmap is wider than it is tall, so a square crop has to change its
            // size.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V find(View root, Class<V> cls) {
        // Searches depth first, children in index order; returns the root if it matches, else the
        // first match below it, else null.
        if (cls.isInstance(root)) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
