package com.dorrivik.taobaoke;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.fragment.mine.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tests share: a user of their own, the next screen, texts, rows, taps and toasts. */
public final class Screens {
    private Screens() {
    }

    public static void user(String uid) throws java.io.IOException {
        Backend.start();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "USER_ID", uid);
    }

    /** The 我的 tab of a started MainActivity, once the profile has arrived. */
    public static View mine(String uid) throws Exception {
        user(uid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                root = f.getView();
            }
        }
        assertTrue(shows(root, R.id.tvName, "新会员"));
        return root;
    }

    public static <A extends Activity> A open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The intent of the screen asked for last. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the given one asked for last. */
    public static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String title(Activity a) {
        return text(a, R.id.base_title);
    }

    public static boolean shows(final View root, final int id, final String want) {
        return Backend.await(() -> want.equals(text(root, id)));
    }

    public static boolean shows(Activity a, int id, String want) {
        return shows(a.getWindow().getDecorView(), id, want);
    }

    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits until the list shows the given number of rows (header included). */
    public static RecyclerView rows(final RecyclerView list, final int count) {
        Backend.await(() -> rows(list) == count);
        assertEquals(count, rows(list));
        return list;
    }

    public static RecyclerView rows(View root, int count) {
        return rows((RecyclerView) root.findViewById(R.id.rv_content), count);
    }

    public static RecyclerView rows(Activity a, int count) {
        return rows(a.getWindow().getDecorView(), count);
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
    }

    /** The row at the adapter position, after scrolling to it and laying the screen (display size) and the list out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        DisplayMetrics size = list.getResources().getDisplayMetrics();
        layout(list.getRootView(), size.widthPixels, size.heightPixels);
        layout(list, list.getWidth(), list.getHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger tap (down, up) in the middle of the row at the adapter position. */
    public static void tapRow(RecyclerView list, int position) {
        tapView(list, row(list, position));
    }

    /** A finger tap (down, up) on the list, in the middle of the view (a row or a view inside one). */
    public static void tapView(RecyclerView list, View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (View v = view; v != list; v = (View) v.getParent()) {
            x += v.getX();
            y += v.getY();
        }
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the step with the network down, waits for the failure's toast, then brings the network back. */
    public static void offline(Runnable step) throws ReflectiveOperationException {
        Backend.network(false);
        try {
            step.run();
            assertTrue(Backend.await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            Backend.network(true);
        }
    }

    /** Taps the view, then waits for a toast (the one the tap's reply or check gives). */
    public static String tapToast(View view) {
        final int before = ShadowToast.shownToastCount();
        view.performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }
}
