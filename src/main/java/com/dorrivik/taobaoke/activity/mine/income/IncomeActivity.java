/*
 * Shows the income screen's layout and title; it has no presenter and loads no data of its own.
 */
package com.dorrivik.taobaoke.activity.mine.income;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;

public class IncomeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setHeadTitle("我的收益");
    }
}
