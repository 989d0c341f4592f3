/*
 * Shows an amount to pay, lets the user pick one of two options, then moves on to
 * PaySuccessActivity. initView reads the "money" and "id" extras, displays the money and wires the
 * listeners. The activity itself handles clicks on both option rows and on their icons.
 */
package com.dorrivik.taobaoke.activity.pay;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Taken from the intent as a string and displayed as it is, without parsing or formatting.
     */
    private String money;
    private String id;
    private TextView tvSure;
    private TextView  tvMoney;
    private LinearLayout llWx;
    private LinearLayout llZfb;
    private ImageView ivWx;
    private ImageView ivZfb;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setHeadTitle("支付页");
        money = getIntent().getStringExtra("money");
        id = getIntent().getStringExtra("id");
        tvSure = findViewById(R.id.tvSure);
        tvMoney = findViewById(R.id.tvMoney);
        llWx = findViewById(R.id.llWx);
        llZfb = findViewById(R.id.llZfb);

        ivWx = findViewById(R.id.ivWx);
        ivZfb = findViewById(R.id.ivZfb);


        tvMoney.setText(money);

        initListener();
    }


    private void initListener() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id extra is forwarded; neither the amount nor the chosen option is
                // passed on.
                Intent payIntent = new Intent(getApplication(), PaySuccessActivity.class);
                payIntent.putExtra("id", id);
                startActivity(payIntent);
            }
        });



        llWx.setOnClickListener(this);
        llZfb.setOnClickListener(this);
        ivWx.setOnClickListener(this);
        ivZfb.setOnClickListener(this);



    }

    /**
     * The row and the icon of the same option share a case, so tapping either one swaps both
     * icons: the tapped option gets iv_select and the other gets iv_noselect. The choice is kept
     * only in these images.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llWx:
            case R.id.ivWx:
                ivWx.setImageDrawable(getResources().getDrawable(R.mipmap.iv_select));
                ivZfb.setImageDrawable(getResources().getDrawable(R.mipmap.iv_noselect));
                break;
            case R.id.llZfb:
            case R.id.ivZfb:
                ivWx.setImageDrawable(getResources().getDrawable(R.mipmap.iv_noselect));
                ivZfb.setImageDrawable(getResources().getDrawable(R.mipmap.iv_select));
                break;
        }
    }
}
