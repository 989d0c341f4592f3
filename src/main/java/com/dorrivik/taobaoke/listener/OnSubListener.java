/*
 * Callback whose onSubListener method receives an int position.
 */
package com.dorrivik.taobaoke.listener;

public interface OnSubListener {
    void onSubListener(int pos);
}
