/*
 * Binds one SignBean per row: its rule title, and a status that is either the rule's amount or a
 * fixed completed label.
 */
package com.dorrivik.taobaoke.adapter;

import android.widget.TextView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.BaseViewHolder;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.SignBean;

import java.util.List;

public class AssignAdapter extends BaseQuickAdapter {
    public AssignAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        SignBean signBean = (SignBean) item;
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        tvName.setText(signBean.getRuleTitle());
        // Status "0" shows "+", the rule number and 大洋, so rule number 5 shows "+5大洋". Any other
        // status shows 已完成, and a null status throws NullPointerException.
        if (signBean.getRuleStatus().equals("0")) {
            tvStatus.setText("+" + signBean.getRuleNum() + "大洋");
        } else {
            tvStatus.setText("已完成");
        }
    }
}
