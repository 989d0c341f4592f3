/*
 * Binds one prize row per MessageBean, always showing the cover image, title and win time. A
 * status label, optional shipping rows and a recipient block are then chosen by the reward status.
 * The switch runs on top of a reset done first on every bind, so each case only states how it
 * differs from that reset. Of the listed statuses, "2" adds a label, "3" shows the full shipping
 * block in grey, and "5" shows just the claim time in red.
 */
package com.dorrivik.taobaoke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;

import java.util.List;

public class AwardAdapter extends BaseQuickAdapter {
    public AwardAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        MessageBean messageBean = (MessageBean) item;

        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        TextView tvUserName = helper.getView(R.id.tvUserName);
        TextView tvPhone = helper.getView(R.id.tvPhone);
        TextView tvAddress = helper.getView(R.id.tvAddress);
        TextView tvDrawTime = helper.getView(R.id.tvDrawTime);
        TextView tvTime = helper.getView(R.id.tvTime);
        TextView tvLogisticsTime = helper.getView(R.id.tvLogisticsTime);
        LinearLayout linearInfo = helper.getView(R.id.linearInfo);

        // Glide loads the cover asynchronously into the image view, center-cropped and faded in.
        Glide.with(mContext)
                .load(messageBean.getRewardCover())
                .centerCrop()
                .crossFade()
                .into(ivImg);
        tvName.setText(messageBean.getRewardTitle());
        // The win time follows its label with no separator, so a time "X" shows as "中奖时间X".
        tvDrawTime.setText("中奖时间" + messageBean.getRewardTime());
        // Each bind starts from the same state, so a reused row keeps nothing of the reward it
        // showed before: no status text, red styling, and the time, logistics and recipient rows
        // hidden. Statuses "0", "1", "4" and any unlisted value keep that state. A null status
        // throws NullPointerException.
        tvStatus.setText("");
        tvStatus.setBackgroundResource(R.drawable.bt_red_stroke);
        tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        tvTime.setVisibility(View.GONE);
        tvLogisticsTime.setVisibility(View.GONE);
        linearInfo.setVisibility(View.GONE);
        switch (messageBean.getRewardStatus()) {
            case "0":
                break;
            case "1":
                break;
            case "2":
                // Status "2" keeps the reset visibility and styling and only sets its own label
                // text.
                tvTime.setVisibility(View.GONE);
                tvLogisticsTime.setVisibility(View.GONE);
                linearInfo.setVisibility(View.GONE);

                tvStatus.setText("填写信息");
                break;
            case "3":
                // Status "3" is the only case that shows the recipient block and switches the
                // label to grey styling; the next bind's reset returns it to red.
                tvTime.setVisibility(View.VISIBLE);
                tvLogisticsTime.setVisibility(View.VISIBLE);
                linearInfo.setVisibility(View.VISIBLE);
                tvStatus.setText("已领取");
                tvStatus.setBackgroundResource(R.drawable.bt_grey_stroke);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey9));

                // Ship time and logistics number each follow their label with no separator. Name,
                // phone and address are written only in this case, so other statuses never touch
                // those three views.
                tvTime.setText("发货时间" + messageBean.getCollarRewardTime());
                tvLogisticsTime.setText("物流单号" + messageBean.getDeliverId());
                tvUserName.setText(messageBean.getName());
                tvPhone.setText(messageBean.getPhone());
                tvAddress.setText(messageBean.getAddress());
                break;
            case "4":
                break;
            case "5":
                // Status "5" shows only the time row, reusing getCollarRewardTime() under a
                // different label than status "3"; its red styling matches the reset.
                tvTime.setVisibility(View.VISIBLE);
                tvLogisticsTime.setVisibility(View.GONE);
                linearInfo.setVisibility(View.GONE);

                tvStatus.setText("审核中");
                tvStatus.setBackgroundResource(R.drawable.bt_red_stroke);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                tvTime.setText("领奖时间" + messageBean.getCollarRewardTime());
                break;
        }
    }
}
