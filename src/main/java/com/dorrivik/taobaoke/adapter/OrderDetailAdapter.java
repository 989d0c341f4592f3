/*
 * Binds order-detail rows that can mix two item types in one list, and shows only a name and a
 * price for each row.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;
import com.dorrivik.taobaoke.bean.ShopCartBean;

import java.util.List;

/**
 * Rows of OrderDetailActivity: its ShopCartBean seed rows, then the reply's MessageBean rows.
 */
public class OrderDetailAdapter extends BaseQuickAdapter {
    public OrderDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPrice = helper.getView(R.id.tvPrice);

        // Anything that is not a ShopCartBean is cast to MessageBean, so a third item type would
        // throw here. Both branches prefix the price with "¥".
        if (item instanceof ShopCartBean) {
            ShopCartBean bean = (ShopCartBean) item;
            tvName.setText(bean.getGoodsTitle());
            tvPrice.setText("¥" + bean.getSpecifPrice());
        } else {
            MessageBean bean = (MessageBean) item;
            tvName.setText(bean.getShopName());
            tvPrice.setText("¥" + bean.getShopPrice());
        }
    }
}
