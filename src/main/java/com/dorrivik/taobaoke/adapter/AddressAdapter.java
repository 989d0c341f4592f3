/*
 * Binds one address row per MessageBean: the recipient name, phone, a combined city-and-address
 * line and a default-marker icon. The edit, delete and llmoren click targets do nothing
 * themselves. Each hands the row's position to its listener, which the owning screen sets
 * beforehand and which must carry out the edit, removal or default change and refresh the list.
 */
package com.dorrivik.taobaoke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.MessageBean;
import com.dorrivik.taobaoke.listener.OnItemDeleteListener;
import com.dorrivik.taobaoke.listener.OnItemEditListener;
import com.dorrivik.taobaoke.listener.OnItemMorenListener;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter {

    /**
     * Each of these listeners stays null until its setter runs, and clicking the matching control
     * before then throws NullPointerException. All three must be set before rows can be clicked.
     */
    private OnItemMorenListener onItemMorenListener;
    private OnItemDeleteListener onItemDeleteListener;
    private OnItemEditListener onItemEditListener;

    public OnItemMorenListener getOnItemMorenListener() {
        return onItemMorenListener;
    }

    public void setOnItemMorenListener(OnItemMorenListener onItemMorenListener) {
        this.onItemMorenListener = onItemMorenListener;
    }

    public OnItemDeleteListener getOnItemDeleteListener() {
        return onItemDeleteListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public OnItemEditListener getOnItemEditListener() {
        return onItemEditListener;
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }

    public AddressAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {

        // The cast assumes every item in the data list is a MessageBean; any other type throws
        // ClassCastException here.
        MessageBean messageBean = (MessageBean) item;

        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPhone = helper.getView(R.id.tvPhone);
        TextView tvAddress = helper.getView(R.id.tvAddress);
        TextView tvEdit = helper.getView(R.id.tvEdit);
        TextView tvDelete = helper.getView(R.id.tvDelete);
        LinearLayout llmoren = helper.getView(R.id.llmoren);
        ImageView ivmoren = helper.getView(R.id.ivmoren);

        tvName.setText(messageBean.getUsername());
        tvPhone.setText(messageBean.getUserPhone());
        // City and address are joined with no separator, so city "X" and address "12 Road" show as
        // "X12 Road"; a null part prints as the text "null".
        tvAddress.setText(messageBean.getCity() + messageBean.getAddress());

        // Only the exact string "0" shows the unselected icon; every other value, including "",
        // shows the selected one, and a null value throws NullPointerException.
        if (messageBean.getIsdefault().equals("0")) {
            ivmoren.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.iv_noselect));
        } else {
            ivmoren.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.iv_select));
        }
        // The listener gets the position passed to this bind, captured when the row was bound
        // rather than looked up at click time.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEditListener.onItemEditClick(position);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDeleteListener.onItemDeleteClick(position);
            }
        });
        llmoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemMorenListener.onItemMorenClick(position);
            }
        });
    }
}
