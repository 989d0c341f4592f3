/*
 * Callback whose onItemEditClick method receives an int position.
 */
package com.dorrivik.taobaoke.listener;

public interface OnItemEditListener {
    void onItemEditClick(int pos);
}
