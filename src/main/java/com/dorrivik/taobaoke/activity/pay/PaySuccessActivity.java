/*
 * Shows the payment-success screen and prints the order number passed in the intent extra id. If
 * that extra is missing, string concatenation shows the word null.
 */
package com.dorrivik.taobaoke.activity.pay;

import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;

public class PaySuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setHeadTitle("支付成功");
        TextView tvOrder = findViewById(R.id.tvOrder);
        tvOrder.setText("订单编号 " + getIntent().getStringExtra("id"));
    }
}
