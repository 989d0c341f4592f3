package com.dorrivik.taobaoke.activity.mine.ocean.record;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.fragment.mine.WithdrawFragment;

/**
 * Shows the withdrawal-record screen by adding a WithdrawFragment from newInstance into flContent.
 * There is no presenter, and this activity loads no data itself.
 */
public class RecordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setHeadTitle("提现记录");
        getSupportFragmentManager().beginTransaction().add(R.id.flContent, WithdrawFragment.newInstance()).commit();
    }
}
