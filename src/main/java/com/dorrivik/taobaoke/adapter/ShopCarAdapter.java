/*
 * Binds one cart row per ShopCartBean: image, title, quantity, price, a struck-through value and a
 * selection icon that follows each bean's checked flag. The select, minus and plus controls change
 * nothing themselves. Each passes the row's position to a listener set by the owner, which must
 * update the bean or count and rebind the row for the change to show.
 */
package com.dorrivik.taobaoke.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.ShopCartBean;
import com.dorrivik.taobaoke.listener.OnAddListener;
import com.dorrivik.taobaoke.listener.OnSelectListener;
import com.dorrivik.taobaoke.listener.OnSubListener;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends BaseQuickAdapter {
    /**
     * Like the add and sub listeners, this stays null until its setter runs; tapping the matching
     * control before then throws NullPointerException.
     */
    private OnSelectListener onSelectListener;
    private boolean allSelect = false;
    private ArrayList<Boolean> isSelected;
    private OnSubListener onSubListener;
    private OnAddListener onAddListener;

    public OnAddListener getOnAddListener() {
        return onAddListener;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public OnSubListener getOnSubListener() {
        return onSubListener;
    }

    public void setOnSubListener(OnSubListener onSubListener) {
        this.onSubListener = onSubListener;
    }

    public ShopCarAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public boolean isAllSelect() {
        return allSelect;
    }

    /**
     * Only stores the flag; nothing here rebinds rows when it changes.
     */
    public void setAllSelect(boolean allSelect) {
        this.allSelect = allSelect;
    }

    public ArrayList<Boolean> getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(ArrayList<Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        ShopCartBean bean = (ShopCartBean) item;
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        ImageView ivImg = helper.getView(R.id.ivImg);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvOrign = helper.getView(R.id.tvOrign);
        TextView tvSub = helper.getView(R.id.tvSub);
        TextView tvAdd = helper.getView(R.id.tvAdd);
        EditText etNum = helper.getView(R.id.etNum);
        // Glide loads the goods image asynchronously and falls back to the bg_main_buy mipmap if
        // loading fails.
        Glide.with(mContext)
                .load(bean.getGoodsImage())
                .error(R.mipmap.bg_main_buy)
                .into(ivImg);
        tvName.setText(bean.getGoodsTitle());
        // Appending "" turns the count into a String; an int passed to setText would be read as a
        // string resource id.
        etNum.setText(bean.getCount() + "");
        // The price follows ¥ with no space, so 12.5 shows as "¥12.5".
        tvPrice.setText("¥" + bean.getSpecifPrice());
        tvOrign.setText(bean.getStock());
        // Strike-through is added to the paint's existing flags.
        tvOrign.getPaint().setFlags(tvOrign.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (allSelect) {
            ivSelect.setImageResource(R.mipmap.iv_select);
            if (bean.isChecked()) {
                ivSelect.setImageResource(R.mipmap.iv_select);
            } else {
                ivSelect.setImageResource(R.mipmap.iv_noselect);
            }
        } else {
            if (bean.isChecked()) {
                ivSelect.setImageResource(R.mipmap.iv_select);
            } else {
                ivSelect.setImageResource(R.mipmap.iv_noselect);
            }
        }

        // Each of these listeners receives the position passed to this bind, captured when the row
        // was bound rather than read at click time.
        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectListener.onSelect(position);
            }
        });

        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubListener.onSubListener(position);
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddListener.onAddListener(position);
            }
        });
    }
}
