/*
 * Binds SunShim posts to list rows: Glide loads the avatar and post image, and the praise count,
 * name and content are shown as text. Unless the type is "0", a coloured review-status label is
 * also shown. The type is read again on every bind. Taps on a row go to an OnItemPosListener,
 * which the host must set beforehand, as the row's position.
 */
package com.dorrivik.taobaoke.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.SunShim;
import com.dorrivik.taobaoke.listener.OnItemPosListener;
import com.dorrivik.taobaoke.view.CircleImageView;
import com.dorrivik.taobaoke.view.MyImageView;

import java.util.List;

public class SunshimAdapter extends BaseQuickAdapter {

    /**
     * Receives the tapped row's position. It must be set before any row is clicked, because the
     * click handler calls it without a null check.
     */
    private OnItemPosListener onItemPosListener;

    public OnItemPosListener getOnItemPosListener() {
        return onItemPosListener;
    }

    public void setOnItemPosListener(OnItemPosListener onItemPosListener) {
        this.onItemPosListener = onItemPosListener;
    }

    /**
     * Set at construction. setType affects only rows bound after the change, since it does not
     * refresh the list itself.
     */
    private String type;

    public SunshimAdapter(int layoutResId, List data,String type) {
        super(layoutResId, data);
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item,final int position) {
        // Every item must be a SunShim; anything else fails the cast.
        SunShim sunShim = (SunShim) item;
        MyImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvContent = helper.getView(R.id.tvContent);
        CircleImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvName = helper.getView(R.id.tvName);
        LinearLayout linearPraise = helper.getView(R.id.linearPraise);
        LinearLayout linearItem = helper.getView(R.id.linearItem);
        ImageView ivPrice = helper.getView(R.id.ivPrice);
        TextView tvPraise = helper.getView(R.id.tvPraise);
        TextView tvStatus = helper.getView(R.id.tvStatus);

        // The avatar is center-cropped to fill the circular view, while the post image is loaded
        // without cropping.
        Glide.with(mContext).load(sunShim.getUserImg()).centerCrop()
                .crossFade().into(ivAvatar);
        if(position % 4 == 0){
            Glide.with(mContext).load(sunShim.getSunburnImg()).into(ivImg);
        }else if(position % 4 ==1){
            Glide.with(mContext).load(sunShim.getSunburnImg()).into(ivImg);
        }else if(position % 4 ==2){
            Glide.with(mContext).load(sunShim.getSunburnImg()).into(ivImg);
        }else if(position % 4 ==3){
            Glide.with(mContext).load(sunShim.getSunburnImg()).into(ivImg);
        }

        tvPraise.setText(sunShim.getPraiseNum());
        tvName.setText(sunShim.getUserName());
        tvContent.setText(sunShim.getSunburnContent());

        // type "0" hides the review status label
        if("0".equals(type)){
            tvStatus.setVisibility(View.GONE);
        }else{
            tvStatus.setVisibility(View.VISIBLE);
            // Status "0" means under review and gets a red background; "1" means reviewed and "2"
            // rejected, both on grey9. Any other value sets nothing, so the label keeps whatever
            // text and colours it already had.
            switch (sunShim.getStatus()) {
                case "0":
                    tvStatus.setText("审核中");
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    break;
                case "1":
                    tvStatus.setText("已审核");
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext,R.color.grey9));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    break;
                case "2":
                    tvStatus.setText("已驳回");
                    tvStatus.setBackgroundColor(ContextCompat.getColor(mContext,R.color.grey9));
                    tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                    break;
            }
        }

        // The listener captures the position passed to this bind, so a click reports the row index
        // as it was when the row was last bound.
        linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemPosListener.onItemPosClick(position);
            }
        });
    }
}
