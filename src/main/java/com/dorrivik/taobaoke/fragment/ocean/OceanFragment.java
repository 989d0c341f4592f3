/*
 * Shows a two-column grid of ocean shops that loads page by page. An "oceanshop" RxBean event
 * supplies the type, category and filter ids and restarts the list at page 1, and pull-to-refresh
 * and load-more reuse those stored ids. Every request goes through OceanPresenter, and its
 * response reaches either showData or showErrorTip; both close the refresh indicators. PAGE is
 * shared state: each caller sets it before requesting, and showData reads it to decide whether to
 * replace the rows or append to them.
 */
package com.dorrivik.taobaoke.fragment.ocean;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.ocean.detail.OceanShopDetailActivity;
import com.dorrivik.taobaoke.adapter.OceanShopListAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.MessageBean;
import com.dorrivik.taobaoke.bean.RxBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OceanFragment extends BaseFragment<OceanPresenter, OceanMode>
        implements OceanContract.View, RefreshLayout.RefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView rvContent;
    private RefreshLayout refresh;
    private List<MessageBean> list = new ArrayList<MessageBean>();
    private OceanShopListAdapter shopListAdapter;
    /**
     * Holds the last response. Its total page count bounds load-more, and it stays null until the
     * first response arrives, so load-more does nothing before then.
     */
    BaseBeanResult mBeanResult;
    /**
     * Holds the page most recently requested, starting at 1. showData compares it with 1 to choose
     * between replacing and appending.
     */
    private int PAGE = 1;
    /**
     * These filter values come from the last "oceanshop" event and stay null until one arrives, so
     * a refresh before that sends null ids.
     */
    private String CategoryId;
    private String type;
    private String FilterId;

    public static Fragment newInstance() {
        OceanFragment fragment = new OceanFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView(view);

        // The event's ids are stored for later refresh and load-more calls. PAGE is reset before
        // the request so that its response replaces the grid instead of being appended to it.
        mRxManager.on("oceanshop", new Action1<RxBean>() {
            @Override
            public void call(RxBean rxBean) {
                type = rxBean.getType();
                CategoryId = rxBean.getCategoryId();
                FilterId = rxBean.getFilterId();

                Log.i("aaa", "getCategoryId:" + rxBean.getCategoryId() + " getFilterId: " + rxBean.getFilterId() + "type:" + rxBean.getType());
                PAGE = 1;
                mPresenter.getOceanCategoryShopList(type, "1", CategoryId, FilterId);
            }
        });

    }

    private void initRecyclerView(View view) {

        rvContent = view.findViewById(R.id.rv_content);
        refresh = view.findViewById(R.id.refresh);
        // The adapter starts without rows; rows appear only after showData.
        shopListAdapter = new OceanShopListAdapter(R.layout.item_shop_list, null);
        rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopListAdapter.openLoadAnimation(2);
        rvContent.setAdapter(shopListAdapter);
        shopListAdapter.setOnLoadMoreListener(this);
        //刷新
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(getActivity(), true));

        // A tap opens the detail screen, passing the tapped shop's id as the "id" extra.
        rvContent.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                MessageBean bean = shopListAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), OceanShopDetailActivity.class);
                intent.putExtra("id", bean.getShopId());
                startActivity(intent);

            }
        });
    }

    @Override
    public void onLoadMoreRequested() {


    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        PAGE = 1;
        mPresenter.getOceanCategoryShopList(type, PAGE + "", CategoryId, FilterId);

    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        if (mBeanResult != null) {
            // PAGE is advanced before the bound check. With a total of 3 and PAGE at 3, PAGE
            // becomes 4 and no request is sent.
            ++PAGE;
            if (PAGE > mBeanResult.getTotalPage()) {

            } else {
                mPresenter.getOceanCategoryShopList(type, PAGE + "", CategoryId, FilterId);

            }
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
        showShortToast(msg);
        // A failed load-more asks for the same page again next time.
        if (PAGE > 1) {
            PAGE--;
        }
        refresh.endRefreshing();
        refresh.endLoadingMore();
        shopListAdapter.loadComplete();
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        mBeanResult = baseBeanResult;

        // The rows change only when the result is "0" and the list is non-null. The indicators
        // below are closed for any response.
        if (mBeanResult.getResult().equals("0") && mBeanResult.getDataList() != null) {
            if (PAGE == 1) {

                shopListAdapter.setNewData(mBeanResult.getDataList());
            } else {
                shopListAdapter.addData(mBeanResult.getDataList());
            }

        }
        refresh.endRefreshing();
        refresh.endLoadingMore();
        shopListAdapter.loadComplete();
    }
}
