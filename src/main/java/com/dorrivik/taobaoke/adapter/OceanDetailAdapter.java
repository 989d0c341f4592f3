/*
 * Binds one detail row per MessageBean, copying its time, title and getOcean() value into three
 * text views verbatim.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;

import java.util.List;

public class OceanDetailAdapter extends BaseQuickAdapter {
    public OceanDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // The cast assumes each list item is a MessageBean; any other type throws
        // ClassCastException.
        MessageBean messageBean = (MessageBean) item;
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvOcean = helper.getView(R.id.tvOcean);

        tvTime.setText(messageBean.getTime());
        tvTitle.setText(messageBean.getTitle());
        tvOcean.setText(messageBean.getOcean());
    }
}
