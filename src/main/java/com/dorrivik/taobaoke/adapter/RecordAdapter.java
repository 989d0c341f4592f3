/*
 * Binds one record row per MessageBean: the 支付宝 account, time, 大洋 amount and price, plus a status
 * label picked from a fixed set of status codes.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter {
    public RecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        MessageBean messageBean = (MessageBean) item;
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvOcean = helper.getView(R.id.tvOcean);
        TextView tvMoney = helper.getView(R.id.tvMoney);
        TextView tvZfb = helper.getView(R.id.tvZfb);

        // Each value gets a fixed prefix with no space, so ocean "30" and price "3" show as
        // "大洋：30" and "￥3". A null value prints as "null" after its prefix.
        tvZfb.setText("支付宝：" + messageBean.getZhifubao());
        tvTime.setText(messageBean.getTime());
        tvOcean.setText("大洋：" + messageBean.getOcean());
        tvMoney.setText("￥" + messageBean.getPrice());

        // Status "0" and unlisted values show no status text. A null status throws
        // NullPointerException.
        tvStatus.setText("");
        switch (messageBean.getStatus()) {
            case "0":
                break;
            case "1":
                tvStatus.setText("审核中");
                break;
            case "2":
                tvStatus.setText("已完成");
                break;
            case "3":
                tvStatus.setText("已拒绝");
                break;
        }
    }

}
