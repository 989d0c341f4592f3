/*
 * Wraps a row view. getView looks a child up by id on each call and casts it to the caller's type.
 */
package com.dorrivik.base_libs.base.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
