package com.evlato.teachers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.MainActivity;
import com.lidroid.xutils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import restserver.RestServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app runs under Robolectric against the stand-in REST server, which
 * is reset to its seed before each test, with nobody logged in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static final String PASSWORD = "abc123";
    protected static final String STUDENT = "13900000001";        // complete profile, money 20000 元
    protected static final String TEACHER = "13800000001";        // first-level teacher, tid 101

    private static RestServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = RestServer.start(0);
        }
        server.reset();
        BaseModel.API_HOST_PRE = server.baseUrl();
        DatasStore.infoSP.edit().clear().commit();
        ShadowToast.reset();
    }

    /** The code the stand-in server texted to phone. */
    protected static String smsCode(String phone) {
        return server.sentCode(phone);
    }

    /** Lets the requests a test left open answer within it, so that no answer reaches the next test. */
    @After
    public void finishRequests() throws ReflectiveOperationException {
        Field field = HttpUtils.class.getDeclaredField("POOL");
        field.setAccessible(true);
        final ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(null);
        final Looper main = Looper.getMainLooper();
        waitFor("open requests", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && shadowOf(main).isIdle());
    }

    /** Runs the main looper until the condition holds; model answers arrive from worker threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Points the app at an address where nothing listens, so every request fails. */
    protected static void serverDown() {
        BaseModel.API_HOST_PRE = "http://127.0.0.1:1/education/rest";
    }

    /** Pulls the page down while nothing answers at the server's address; its spinner must stop. */
    protected static void refreshFailsAndStops(SwipeRefreshLayout swipe, SwipeRefreshLayout.OnRefreshListener page) {
        serverDown();
        swipe.setRefreshing(true);
        page.onRefresh();
        waitFor("the spinner stops", () -> !swipe.isRefreshing());
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** True when view is an image view showing a loaded image (not nothing, nor a colour placeholder). */
    protected static boolean loaded(View view) {
        return view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && ((ImageView) view).getDrawable().getIntrinsicWidth() > 0;
    }

    protected static <A extends Activity> A start(Class<A> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the activity that `from` started last, as the system would. */
    protected static <A extends Activity> A next(Activity from, Class<A> expected) {
        return start(expected, started(from, expected));
    }

    /** The intent of the activity that `from` started last, checked to open `expected`. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Logs in through the app's own model, as LoginActivity does, and stores the member. */
    protected static void logIn(String phone, boolean student) {
        answer(callback -> new MemberModel().login(student ? MemberModel.PersonType.Student : MemberModel.PersonType.Teacher,
                phone, PASSWORD, callback));
        answer(callback -> {
            if (student) {
                new MemberModel().getStudentInfoByToken(callback);
            } else {
                new MemberModel().getTeacherInfoByToken(callback);
            }
        });
    }

    /** Runs a request of the app's models and returns its answer; a failure fails the test. */
    protected static Object answer(Consumer<BaseModel.BaseModelIB> request) {
        final Object[] out = new Object[1];
        final boolean[] done = new boolean[1];
        request.accept(new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
            }

            @Override
            public void successful(Object obj) {
                out[0] = obj;
                done[0] = true;
            }

            @Override
            public void failed(ResultsModel rms) {
                throw new AssertionError("request failed: " + rms.getState());
            }
        });
        waitFor("answer", () -> done[0]);
        return out[0];
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at position, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of each row of the list, bound as the list binds them. */
    protected static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(texts(row(list, i)));
        }
        return out;
    }

    /** The first text (the school's name) of each row the list shows. */
    protected static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(list)) {
            out.add(row.get(0));
        }
        return out;
    }

    /** Taps the bottom tab with this title. */
    protected static void clickTab(MainActivity main, String title) {
        ((View) findText(main.findViewById(R.id.tab_host), title).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The wheels of a picker dialog, in order. */
    protected static List<NumberPicker> wheels(Dialog picker) {
        List<NumberPicker> out = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Turns the picker's wheels to the given rows (as a user's swipe would) and confirms. */
    protected static void pick(Dialog picker, int... rows) throws Exception {
        List<NumberPicker> wheels = wheels(picker);
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        for (int i = 0; i < rows.length; i++) {
            turn.invoke(wheels.get(i), rows[i], true);
        }
        clickText(picker.getWindow().getDecorView(), "确定");
    }

    /** Clicks the first view below root whose text is exactly `text`. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view with text " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews below root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
