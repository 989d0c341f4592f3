/*
 * Binds one level row per MessageBean by copying its level name, invite count and consume count
 * into three text views with no prefix or formatting.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;

import java.util.List;

public class LevelAdapter extends BaseQuickAdapter {
    public LevelAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {

        // The cast assumes each list item is a MessageBean; any other type throws
        // ClassCastException.
        MessageBean messageBean = (MessageBean) item;
        TextView tvLevel = helper.getView(R.id.tvLevel);
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView tvConsume = helper.getView(R.id.tvConsume);

        tvLevel.setText(messageBean.getLevelName());
        tvNum.setText(messageBean.getInviteNum());
        tvConsume.setText(messageBean.getConsumeNum());

    }
}
