/*
 * Cycles a text view through notices. Setting a list restarts at index 0 and shows that notice,
 * and each show posts run three seconds later, which advances the index with wraparound (of 3
 * notices, index 2 goes to 0) and shows again. A click reports the current index, and an empty
 * list shows nothing and schedules nothing.
 */
package com.dorrivik.taobaoke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.taobaoke.bean.GonggaoBean;
import com.dorrivik.taobaoke.listener.MarqueeTextViewClickListener;

import java.util.List;

/**
 * Shows the notices one after another, every three seconds; a click gives the shown index.
 */
public class MarqueeTextView extends TextView implements Runnable {
    private List<GonggaoBean> notices;
    private int index;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextArraysAndClickListener(Context context, List<GonggaoBean> notices, final MarqueeTextViewClickListener listener) {
        this.notices = notices;
        index = 0;
        // Cancels any pending advance; without this, a second call would run two cycles at once.
        removeCallbacks(this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(index);
            }
        });
        show();
    }

    @Override
    public void run() {
        index = (index + 1) % notices.size();
        show();
    }

    private void show() {
        if (notices.isEmpty()) {
            return;
        }
        setText(notices.get(index).getAnnouceText());
        postDelayed(this, 3000);
    }
}
