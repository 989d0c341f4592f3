/*
 * Callback whose onItemMorenClick method receives an int position.
 */
package com.dorrivik.taobaoke.listener;

public interface OnItemMorenListener {
    void onItemMorenClick(int pos);
}
