/*
 * Shows a list of detail images, one per row, where each item is the image address as a string.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;

import java.util.List;

public class OceanShopDetailListAdapter extends BaseQuickAdapter {
    public OceanShopDetailListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        ImageView ivImg = helper.getView(R.id.ivImg);
        // Unlike the goods rows, no crop is applied here, so the image keeps the view's own scale
        // type.
        Glide.with(mContext).load((String) item).crossFade().into(ivImg);
    }
}
