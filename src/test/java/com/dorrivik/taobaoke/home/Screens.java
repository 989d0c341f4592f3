package com.dorrivik.taobaoke.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Opens the screen a tap started, lays screens out and reads them, for the home tests. */
final class Screens {
    private Screens() {
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String title(Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.base_title);
    }

    /** Waits until the list shows the given number of rows (header included). */
    static RecyclerView rows(View root, final int count) {
        final RecyclerView list = root.findViewById(R.id.rv_content);
        Backend.await(() -> list.getAdapter().getItemCount() == count);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /** Text of a view in the row at the adapter position, after a layout. */
    static String rowText(Activity activity, RecyclerView list, int position, int id) {
        layout(activity);
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }
}
