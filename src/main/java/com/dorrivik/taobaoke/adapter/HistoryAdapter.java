/*
 * Binds search-history rows, where each list item is a plain string shown in the row's single text
 * view.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter {
    public HistoryAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        TextView tvHistory = helper.getView(R.id.tvHistory);
        // Items must be strings, because any other type fails this cast with a ClassCastException.
        tvHistory.setText((String) item);
    }
}
