/*
 * Callback whose onItemDeleteClick method receives an int position.
 */
package com.dorrivik.taobaoke.listener;

public interface OnItemDeleteListener {
    void onItemDeleteClick(int pos);
}
