/*
 * Binds one product card per MessageBean: a Glide-loaded cover, the shop name, and three
 * price-like values, each given a fixed text prefix.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;

import java.util.List;

public class OceanShopListAdapter extends BaseQuickAdapter {
    public OceanShopListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        MessageBean messageBean = (MessageBean) item;
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvCoupon = helper.getView(R.id.tvCoupon);
        TextView tvHand = helper.getView(R.id.tvHandPrice);

        // The cover loads asynchronously, center-cropped with a fade-in; no error image is
        // configured here.
        Glide.with(mContext)
                .load(messageBean.getShopCover())
                .centerCrop()
                .crossFade()
                .into(ivImg);
        tvTitle.setText(messageBean.getShopName());
        // Prefixes join with no space, so a shop price "59" shows as "￥59". The coupon line puts
        // 领券 before getOcean(), and the hand price gets the same currency sign as the price.
        tvPrice.setText("￥" + messageBean.getShopPrice());
        tvCoupon.setText("领券" + messageBean.getOcean());
        tvHand.setText("￥" + messageBean.getHandPrice());

    }
}
