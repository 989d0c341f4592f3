/*
 * Customer service and help screen: its two rows open the feedback screen and the helper screen,
 * and it needs no presenter.
 */
package com.dorrivik.taobaoke.activity.service;

import android.view.View;
import android.widget.LinearLayout;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.feedback.FeedbackActivity;
import com.dorrivik.taobaoke.activity.mine.helper.HelperActivity;

/**
 * function:客服与帮助
 */
public class ContractActivity extends BaseActivity {

    private LinearLayout linearFeedback;
    private LinearLayout linearContract;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

    /**
     * Empty because this activity uses BaseActivity without presenter or model types.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setHeadTitle("客服与帮助");
        linearFeedback = findViewById(R.id.linearFeedback);
        linearContract = findViewById(R.id.linearContract);
        // Listeners are attached only after both rows have been looked up above.
        initListener();
    }

    private void initListener() {
        linearFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row opens its screen through BaseActivity's class-based startActivity
                // helper.
                startActivity(FeedbackActivity.class);
            }
        });
        linearContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HelperActivity.class);
            }
        });
    }
}
