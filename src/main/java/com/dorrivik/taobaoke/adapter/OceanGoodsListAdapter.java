/*
 * Binds ShopBean items to product rows, each showing a cover image, name, price, ocean amount and
 * hand price.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.ShopBean;

import java.util.List;

public class OceanGoodsListAdapter extends BaseQuickAdapter {
    public OceanGoodsListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // Every item in the list must be a ShopBean, because other types fail this cast.
        ShopBean shopBean = (ShopBean) item;
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvCoupon = helper.getView(R.id.tvCoupon);
        TextView tvHand = helper.getView(R.id.tvHandPrice);

        Glide.with(mContext).load(shopBean.getShopCover()).centerCrop().crossFade().into(ivImg);
        tvTitle.setText(shopBean.getShopName());
        // Price and hand price get a "￥" prefix, so a shop price of 19.9 shows as "￥19.9". The
        // ocean row uses the prefix "大洋" instead.
        tvPrice.setText("￥"+shopBean.getShopPrice());
        tvCoupon.setText("大洋"+shopBean.getOcean());
        tvHand.setText("￥"+shopBean.getHandPrice());

    }
}
