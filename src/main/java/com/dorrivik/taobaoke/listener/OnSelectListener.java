/*
 * Callback whose onSelect method receives an int position.
 */
package com.dorrivik.taobaoke.listener;

public interface OnSelectListener {
    void onSelect(int pos);
}
