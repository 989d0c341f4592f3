/*
 * Shows the time-limited offers in a two-column grid with pull-to-refresh and paging. PAGE tracks
 * the last requested page: refreshing resets it to 1, loading more increments it, and showData
 * reads it to decide whether a reply replaces or extends the list. mBeanResult keeps the latest
 * reply so that its total page count can gate further loading.
 */
package com.dorrivik.taobaoke.activity.timelimit;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.OceanShopListAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class TimeLimitActivity extends BaseActivity<TimeLimitPresenter, TimeLimitMode> implements TimeLimitContract.View, RefreshLayout.RefreshLayoutDelegate {
    private RecyclerView rvContent;
    private RefreshLayout refresh;
    private OceanShopListAdapter adapter;
    private int PAGE = 1;
    private String uid;
    BaseBeanResult mBeanResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_limit;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("限时抢购");
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);
        adapter = new OceanShopListAdapter(R.layout.item_shop_list, null);
        rvContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvContent.setAdapter(adapter);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, true));
        mPresenter.getTimeLimitShopList(uid, PAGE + "");
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        PAGE = 1;
        mPresenter.getTimeLimitShopList(uid, PAGE + "");
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // More pages are requested only after a first reply has arrived and while PAGE is below
        // getTotalPage. For example, with 3 pages, PAGE 2 becomes 3 and the method returns true;
        // at PAGE 3 it returns false and nothing is sent.
        if (mBeanResult != null && PAGE < mBeanResult.getTotalPage()) {
            PAGE++;
            mPresenter.getTimeLimitShopList(uid, PAGE + "");
            return true;
        }
        return false;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        mBeanResult = baseBeanResult;
        if (baseBeanResult.getResult().equals("0") && baseBeanResult.getDataList() != null) {
            // PAGE is read when the reply arrives, so page 1 replaces the adapter data and any
            // later page is appended to it.
            if (PAGE == 1) {
                adapter.setNewData(baseBeanResult.getDataList());
            } else {
                adapter.addData(baseBeanResult.getDataList());
            }
        }
        // Both indicators are ended on every reply, including failures and empty lists, so neither
        // spinner stays visible.
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }
}
