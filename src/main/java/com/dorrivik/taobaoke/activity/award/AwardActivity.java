/*
 * Shows the user's prizes in a vertical list. initView wires the RecyclerView with an empty
 * AwardAdapter, then asks the presenter for the award list using the stored user id. The reply
 * comes back through showData, which fills the adapter.
 */
package com.dorrivik.taobaoke.activity.award;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.AwardAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class AwardActivity extends BaseActivity<AwardPresenter, AwardMode> implements AwardContract.View {
    private RecyclerView rvContent;
    private AwardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_award;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("我的奖品");
        rvContent = findViewById(R.id.rv_content);
        adapter = new AwardAdapter(R.layout.item_award, null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(adapter);
        // USER_ID falls back to an empty string when no id has been saved, and the request is
        // still sent with that value.
        mPresenter.getAwardList(PreferencesUtils.getString(mContext, "USER_ID", ""));
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        // Only a result code of "0" replaces the list; any other code leaves the current rows as
        // they were.
        if (baseBeanResult.getResult().equals("0")) {
            adapter.setNewData(baseBeanResult.getDataList());
        }
    }
}
