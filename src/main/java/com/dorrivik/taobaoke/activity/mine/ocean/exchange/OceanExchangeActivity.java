/*
 * Shows the 我的兑换 screen with two tabs, 大洋广场 and 我的兑换, above a list with refresh and load-more. The
 * selected tab sets type, "0" or "1", which is passed to the adapter so it can draw rows to match.
 * The list starts with four empty entries. showData uses PAGE to either replace the rows on page 1
 * or append later pages.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.exchange;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.ExchangeAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.ArrayList;
import java.util.List;

/***
 大洋兑换
 */
public class OceanExchangeActivity extends BaseActivity<OceanExchangePresenter, OceanExchangeMode> implements OceanExchangeContract.View, RefreshLayout.RefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private Button btSquare, btMine;
    private RecyclerView rvContent;
    private ExchangeAdapter exchangeAdapter;
    /**
     * Placeholder data: four empty strings, so the list shows four rows before any response
     * arrives.
     */
    private List<String> list = new ArrayList<>();
    private int PAGE = 1;
    private String type = "0";// 大洋兑换 0---大洋广场  1--我的兑换
    private RefreshLayout refresh;
    /**
     * Last response passed to showData.
     */
    BaseBeanResult mBeanResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocean_exchange;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setHeadTitle("我的兑换");
        btSquare = findViewById(R.id.btSquare);
        btMine = findViewById(R.id.btMine);
        // The square tab starts selected, which matches the initial type "0".
        btSquare.setSelected(true);
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        btSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs updates type and the adapter, marks only this button selected,
                // and resets PAGE to 1. The existing rows are then redrawn rather than replaced.
                type = "0";
                btSquare.setSelected(true);
                btMine.setSelected(false);
                exchangeAdapter.setType(type);
                PAGE = 1;
                exchangeAdapter.notifyDataSetChanged();
            }
        });
        btMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the square tab, with type "1" and the selection reversed.
                type = "1";
                btMine.setSelected(true);
                btSquare.setSelected(false);
                exchangeAdapter.setType(type);
                PAGE = 1;
                exchangeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView() {
        // Each empty string becomes one placeholder row in ExchangeAdapter.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);

        exchangeAdapter = new ExchangeAdapter(R.layout.item_exchange, list);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        exchangeAdapter.openLoadAnimation(2);
        rvContent.setAdapter(exchangeAdapter);
        exchangeAdapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, true));
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {

    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        this.mBeanResult = baseBeanResult;
        // The list is updated only when the result is "0" and the data list is not null. Page 1
        // replaces the rows and any other page appends to them.
        if (mBeanResult.getResult().equals("0")) {
            if (mBeanResult.getDataList() != null) {
                if (PAGE == 1) {
                    exchangeAdapter.setNewData(mBeanResult.getDataList());
                } else {
                    exchangeAdapter.addData(mBeanResult.getDataList());
                }
            }
        }
        // The refresh and load-more indicators and the adapter's load state end after every
        // response.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        exchangeAdapter.loadComplete();
    }
}
