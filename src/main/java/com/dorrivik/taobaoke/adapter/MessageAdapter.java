/*
 * Binds one message row per MessageBean, copying the title, detail text and time into their views
 * as given, with no formatting of the time.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter {
    public MessageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // Every item must be a MessageBean; an item of another type throws ClassCastException on
        // bind.
        MessageBean messageBean = (MessageBean) item;
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvContent = helper.getView(R.id.tvContent);
        TextView tvTime = helper.getView(R.id.tvTime);
        tvTitle.setText(messageBean.getMessageTitle());
        tvContent.setText(messageBean.getMessageDetail());
        tvTime.setText(messageBean.getMessageTime());
    }
}
