/*
 * Callback whose onClick method receives an int position.
 */
package com.dorrivik.taobaoke.listener;

public interface MarqueeTextViewClickListener {
    void onClick(int pos);
}
