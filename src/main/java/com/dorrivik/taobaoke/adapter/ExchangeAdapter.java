/*
 * Fills every exchange row with the same fixed image, title and amounts without reading the item.
 * The only variation is whether the logistics line shows, which the type field decides for all
 * rows at once.
 */
package com.dorrivik.taobaoke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;

import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter {
    // "1" hides the logistics number
    private String type;

    public String getType() {
        return type;
    }

    /**
     * Only stores the value; rows already bound keep their logistics visibility until they are
     * bound again.
     */
    public void setType(String type) {
        this.type = type;
    }

    public ExchangeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {


        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        TextView tvOcean = helper.getView(R.id.tvOcean);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvLogistics = helper.getView(R.id.tvLogistics);

        // Calling equals on the literal keeps a null type from throwing; null or any value other
        // than "1" shows the line.
        if ("1".equals(type)) {
            tvLogistics.setVisibility(View.GONE);
        } else {
            tvLogistics.setVisibility(View.VISIBLE);
            tvLogistics.setText("12343456");
        }

        ivImg.setImageResource(R.mipmap.bg_main_buy);
        tvTitle.setText("title");
        tvOcean.setText("大洋：11");
        tvPrice.setText("￥10");
    }
}
