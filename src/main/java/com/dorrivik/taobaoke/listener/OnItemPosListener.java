/*
 * Item-click callback; SunshimFragment uses the position to look up the adapter item.
 */
package com.dorrivik.taobaoke.listener;

public interface OnItemPosListener {
    void onItemPosClick(int pos);
}
