/*
 * Wraps a CountDownTimer that relabels a text view on each tick with a prefix and the seconds
 * left, then notifies a listener at the end. The listener must be set before start, or the finish
 * call throws.
 */
package com.dorrivik.taobaoke.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Shows the seconds left on a button, e.g. "倒计时(59)", then calls the finish listener.
 */
public class CountDownButtonHelper {
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;

    public CountDownButtonHelper(final TextView button, final String text, int max, int interval) {
        countDownTimer = new CountDownTimer(max * 1000L, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 before dividing rounds up, so 59,400 ms left shows as 60. This way
                // the label never reads 0 while time remains.
                button.setText(text + "(" + (millisUntilFinished + 999) / 1000 + ")");
            }

            @Override
            public void onFinish() {
                listener.finish();
            }
        };
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        countDownTimer.start();
    }

    public interface OnFinishListener {
        void finish();
    }
}
