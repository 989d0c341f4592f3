/*
 * Binds cart entries on an order-confirmation list, showing each entry's image, title, spec price
 * and count.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.ShopCartBean;

import java.util.List;

public class OrderSureAdapter extends BaseQuickAdapter {
    public OrderSureAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // All items must be ShopCartBean, because any other type fails this cast.
        ShopCartBean bean = (ShopCartBean) item;
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvCount = helper.getView(R.id.tvCount);

        Glide.with(mContext).load(bean.getGoodsImage()).centerCrop().crossFade().into(ivImg);
        tvName.setText(bean.getGoodsTitle());
        tvPrice.setText("¥" + bean.getSpecifPrice());
        // The count is an int and shows with an "x" prefix, so a count of 3 becomes "x3".
        tvCount.setText("x" + bean.getCount());
    }
}
