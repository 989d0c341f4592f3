/*
 * Shows the platform customer-service screen: it sets the header title and looks up the phone, QQ
 * and WeChat rows from the layout, without a presenter or model.
 */
package com.dorrivik.taobaoke.activity.mine.helper;

import android.widget.LinearLayout;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;

public class HelperActivity extends BaseActivity {

    private LinearLayout linearPhone, linearQq, linearWeixin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_helper;
    }

    /**
     * Left empty because this screen builds no presenter or model.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setHeadTitle("平台客服");
        linearPhone = findViewById(R.id.linearPhone);
        linearQq = findViewById(R.id.linearQq);
        linearWeixin = findViewById(R.id.linearWeixin);
    }
}
