/*
 * Binds one order row per OrderBean: the product image, the order number after a fixed label, and
 * the order status text exactly as the bean returns it.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter {
    public OrderAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {

        OrderBean bean = (OrderBean) item;

        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvOrder = helper.getView(R.id.tvOrder);
        TextView tvStatus = helper.getView(R.id.tvStatus);

        // If the image fails to load, Glide shows the bg_main_buy mipmap instead.
        Glide.with(mContext)
                .load(bean.getShopImg())
                .error(R.mipmap.bg_main_buy)
                .into(ivImg);

        // Two spaces separate the label from the number, so number "1001" shows "订单编号  1001".
        tvOrder.setText("订单编号  " + bean.getOrderNum());
        tvStatus.setText(bean.getOrderStatus());
    }
}
