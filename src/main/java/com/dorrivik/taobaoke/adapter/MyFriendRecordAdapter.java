/*
 * Gives every row the same fixed name, count and money text. Neither the item nor the position is
 * read, so all rows look identical whatever the data list holds.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;

import java.util.List;

public class MyFriendRecordAdapter extends BaseQuickAdapter {
    public MyFriendRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvNum = helper.getView(R.id.tvNum);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        tvName.setText("名字");
        tvNum.setText("11");
        tvMoney.setText("2.5元");
    }
}
