/*
 * Shows search results in a two-column grid with pull-to-refresh and load-more, acting as the view
 * for SearchPresenter. showData keeps the latest reply in mBeanResult. Depending on PAGE, it
 * either replaces or appends the adapter's rows, then closes the refresh and load-more indicators.
 * PAGE returns to 1 on refresh and advances on load-more once a reply exists. The fragment also
 * listens on the "search" RxManager channel and logs each event's fields.
 */
package com.dorrivik.taobaoke.fragment.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.SearchListAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.RxBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SearchFragment extends BaseFragment<SearchPresenter, SearchMode> implements SearchContract.View, BaseQuickAdapter.RequestLoadMoreListener, RefreshLayout.RefreshLayoutDelegate {

    private RecyclerView rvContent;
    private List<String> list = new ArrayList<>();
    private SearchListAdapter searchListAdapter;
    private RefreshLayout refresh;
    BaseBeanResult mBeanResult;
    /**
     * Page of the current request. showData reads the value 1 as "replace the rows" and any higher
     * value as "append".
     */
    private int PAGE = 1;

    /**
     * Creates the fragment with an empty arguments Bundle.
     */
    public static Fragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_search;
    }

    @Override
    public void initPresenter() {
        // Binds this fragment and its model to the presenter, which needs both before it can load
        // or report data.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(final View rootView) {
        initRecyclerView(rootView);
        // Subscribes to RxBean events posted on the "search" channel; the handler only logs them.
        mRxManager.on("search", new Action1<RxBean>() {
            @Override
            public void call(RxBean rxBean) {
                Log.i("aaa","getCategoryId:"+rxBean.getCategoryId()+" getFilterId: "+rxBean.getFilterId()+"type:"+rxBean.getType());
            }
        });
    }

    private void initRecyclerView(View rootView) {
        // The adapter starts with these eight empty-string rows, and a page-1 reply in showData
        // replaces them.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        rvContent = rootView.findViewById(R.id.rv_content);
        refresh = rootView.findViewById(R.id.refresh);
        searchListAdapter = new SearchListAdapter(R.layout.item_search_list, list);
        // Two items per grid row.
        rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        searchListAdapter.openLoadAnimation(2);
        rvContent.setAdapter(searchListAdapter);
        // The fragment is both the adapter's load-more listener and the refresh layout's delegate,
        // so the callbacks below receive those events.
        searchListAdapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(getActivity(), true));


    }

    @Override
    public void onLoadMoreRequested() {
    }


    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // Resetting paging makes the next showData replace the list instead of appending to it.
        PAGE = 1;

    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // Until a reply has arrived there is no total page count, so load-more is refused and PAGE
        // stays unchanged.
        if (mBeanResult == null) {
            return false;
        }
        // PAGE advances on every accepted load-more, so the next showData appends rather than
        // replaces.
        PAGE++;
        if (PAGE <= mBeanResult.getTotalPage()) {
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

    }


    @Override
    public void showData(BaseBeanResult beanResult) {
        // The reply is kept so that load-more can read its total page count.
        mBeanResult = beanResult;
        // Only a result code of "0" with a non-null shop list changes the adapter contents. Any
        // other reply keeps the current list.
        if (mBeanResult.getResult().equals("0") && mBeanResult.getShopList() != null) {
            if (PAGE == 1) {
                searchListAdapter.setNewData(mBeanResult.getShopList());
            } else {
                searchListAdapter.addData(mBeanResult.getShopList());
            }
        }
        // Both indicators and the adapter's loading state are closed whatever the result code, so
        // a rejected reply does not leave a spinner running.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        searchListAdapter.loadComplete();
    }

}
