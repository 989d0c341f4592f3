package com.dorrivik.taobaoke.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.fragment.mine.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the mine tests share: a user of their own, the next screen, texts, rows and toasts. */
final class Screens {
    private Screens() {
    }

    static void user(String uid) throws java.io.IOException {
        Backend.start();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "USER_ID", uid);
    }

    /** The 我的 tab of a started MainActivity, once the profile has arrived. */
    static View mine(String uid) throws Exception {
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

    static <A extends Activity> A start(Class<A> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Starts the screen that the given one asked for last. */
    static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static boolean shows(final View root, final int id, final String want) {
        return Backend.await(() -> want.equals(text(root, id)));
    }

    static boolean shows(Activity a, int id, String want) {
        return shows(a.getWindow().getDecorView(), id, want);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static boolean rows(final RecyclerView list, final int want) {
        return Backend.await(() -> rows(list) == want);
    }

    private static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in the list's row at the given adapter position. */
    static String row(RecyclerView list, int position, int id) {
        return text(rowView(list, position), id);
    }

    /** A finger tap (down, up) on the row at the given adapter position. */
    static void tapRow(RecyclerView list, int position) {
        View row = rowView(list, position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the view, then waits for a toast (the one the tap's reply or check gives). */
    static String tapToast(View view) {
        final int before = ShadowToast.shownToastCount();
        view.performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }
}
