/*
 * Gives every search result row the same fixed title, price and coupon text. The item and position
 * are never read, so rows are identical regardless of the data list's contents.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter {

    public SearchListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {

        ImageView view = helper.getView(R.id.ivImg);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvCoupon = helper.getView(R.id.tvCoupon);
        tvTitle.setText("小水杯");
        tvPrice.setText("￥140");
        tvCoupon.setText("领券￥10");
    }

}
