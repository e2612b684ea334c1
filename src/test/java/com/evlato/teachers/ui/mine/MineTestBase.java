package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;
import com.evlato.teachers.JobTestBase;
import com.evlato.teachers.R;
import com.evlato.teachers.ui.MainActivity;
import com.evlato.teachers.ui.school.SchoolDetailActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the money and enrolment job tests. Every screen they open is destroyed after the
 * test, so that no screen stays registered for payment notifications of a later test.
 */
public abstract class MineTestBase extends JobTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        alipayPaid(false);
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    /** Makes the Alipay stand-in answer paid ("9000") or, as it does by default, unpaid ("6001"). */
    protected static void alipayPaid(boolean paid) {
        try {
            Field status = PayTask.class.getDeclaredField("resultStatus");
            status.setAccessible(true);
            status.set(null, paid ? "9000" : "6001");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the activity that `from` started last, as the system would. */
    protected <A extends Activity> A follow(Activity from, Class<A> expected) {
        return open(expected, started(from, expected));
    }

    /** The launcher's Main, on the tab with that label; 我的 once it shows the member's name. */
    protected MainActivity mainOnTab(String tab) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evlato.teachers");
        MainActivity main = open(MainActivity.class, launcher);
        clickTab(main, tab);
        if ("我的".equals(tab)) {
            waitFor("我的", () -> text(main, R.id.name).length() > 0);
        }
        return main;
    }


    /**
     * Taps 报名 on a school's page once the page has preloaded the three major levels (the sign
     * dialog takes the first level as loaded when it opens).
     */
    protected static void sign(SchoolDetailActivity school) {
        waitFor("majors", () -> {
            try {
                Field majors = SchoolDetailActivity.class.getDeclaredField("threeMajorModels");
                majors.setAccessible(true);
                return majors.get(school) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        click(school, R.id.sign);
    }

    /** Waits for the latest dialog to show text and returns its window's views. */
    protected static View dialogWith(String text) {
        waitFor("dialog " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Brings a screen back to the front after the one above it closed. */
    protected void returnTo(Activity activity) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
    }

    /** Waits for a list row showing text, scrolling the lists down as a user would, and returns the row. */
    protected static View row(View root, String text) {
        waitFor("row " + text, () -> {
            if (findText(root, text) != null) {
                return true;
            }
            scrollLists(root);
            return false;
        });
        View view = findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    protected static void clickRow(View root, String text) {
        row(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForText(View root, String text) {
        waitFor("text " + text, () -> findText(root, text) != null);
    }
}
