/*
 * Turns single taps on a RecyclerView into item clicks without taking the touch stream away from
 * the list. A gesture detector, made on the first intercepted event, watches each event. On a tap
 * it finds the row under the finger and ignores taps that land on a clickable view inside the row.
 * Otherwise it reports the data index to SimpleOnItemClick.
 */
package com.dorrivik.base_libs.base.baseadapter;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yanzhenjie.recyclerview.swipe.SwipeAdapterWrapper;

/** Reports a tap on a data row of a BaseQuickAdapter list; the header is not a row, nor a tap on a row's own button. */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetectorCompat mGestureDetector;

    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (mGestureDetector == null) {
            // Created lazily because the RecyclerView, and so its Context, is only known here.
            mGestureDetector = new GestureDetectorCompat(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    View child = rv.findChildViewUnder(event.getX(), event.getY());
                    // The tap point is made relative to the row before the row's children are
                    // searched.
                    if (child == null || hitsClickable(child, event.getX() - child.getX(), event.getY() - child.getY())) {
                        return false;
                    }
                    RecyclerView.Adapter shown = rv.getAdapter();
                    // A swipe wrapper around the list is unwrapped, so the header count and items
                    // come from the BaseQuickAdapter beneath it.
                    BaseQuickAdapter adapter = (BaseQuickAdapter) (shown instanceof SwipeAdapterWrapper
                            ? ((SwipeAdapterWrapper) shown).getOriginAdapter() : shown);
                    int position = rv.getChildAdapterPosition(child) - adapter.getHeaderCount();
                    // The header, and a row with no adapter position, give a negative index and
                    // are not reported.
                    if (position >= 0) {
                        SimpleOnItemClick(adapter, child, position);
                    }
                    return true;
                }
            });
        }
        mGestureDetector.onTouchEvent(e);
        // Always false: the detector only observes, so scrolling and child clicks keep working.
        return false;
    }

    /** Whether the point (in the view's coordinates) is on a clickable view inside it, which takes the tap itself. */
    private static boolean hitsClickable(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View c = group.getChildAt(i);
                // Moves the point into the child's coordinates, adding the group's scroll. For
                // example, x 50 in an unscrolled group with a child at x 40 gives cx 10.
                float cx = x + group.getScrollX() - c.getX(), cy = y + group.getScrollY() - c.getY();
                if (c.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()
                        && (c.isClickable() || hitsClickable(c, cx, cy))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
