/*
 * Callback whose onAddListener method receives an int position.
 */
package com.dorrivik.taobaoke.listener;

public interface OnAddListener {
    void onAddListener(int pos);
}
