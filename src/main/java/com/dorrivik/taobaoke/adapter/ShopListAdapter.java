/*
 * Binds each MainShopBean.MainShop in the list to one row: Glide loads the picture, and the title
 * and reserve price are shown as text.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MainShopBean;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter {
    public ShopListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // The cast assumes every list item is a MainShop; any other type throws
        // ClassCastException.
        MainShopBean.MainShop shopBean = (MainShopBean.MainShop) item;
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvCoupon = helper.getView(R.id.tvCoupon);
        TextView tvHandPrice = helper.getView(R.id.tvHandPrice);

        // centerCrop fills the image view and crops whatever overflows it.
        Glide.with(mContext).load(shopBean.getPict_url()).centerCrop().crossFade().into(ivImg);
        tvTitle.setText(shopBean.getTitle());
        // The price gets a yuan sign in front, so a reserve price of 12.5 shows as ￥12.5.
        tvPrice.setText("￥"+shopBean.getReserve_price());

    }
}
