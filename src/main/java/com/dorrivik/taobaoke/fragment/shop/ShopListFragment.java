/*
 * Shows a paged two-column grid of shop items loaded through ShopListPresenter, with
 * pull-to-refresh and load-more. Loading starts at page 1 as soon as the view is built. Refresh
 * resets PAGE to 1, and load-more advances it before each request. showTaobaoResult replaces the
 * rows when PAGE is 1 and appends otherwise, while showErrorTip rolls PAGE back. Events on the
 * "shop" RxManager channel reload page 1 when their type matches the fragment's "title" argument,
 * and tapping an item opens its URL through the Alibaba trade SDK.
 */
package com.dorrivik.taobaoke.fragment.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.DemoTradeCallback;
import com.dorrivik.taobaoke.adapter.ShopListAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.MainShopBean;
import com.dorrivik.taobaoke.bean.RxBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class ShopListFragment extends BaseFragment<ShopListPresenter, ShopListMode> implements ShopListContract.View, RefreshLayout.RefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    private RecyclerView rvContent;
    private List<String> list = new ArrayList<>();
    private ShopListAdapter shopListAdapter;
    private RefreshLayout refresh;
    BaseBeanResult mBeanResult;


    /**
     * Page of the latest request, starting at 1; each request sends it as a decimal string.
     */
    private int PAGE = 1;

    /**
     * Creates the fragment with empty arguments; the Bundle overload lets callers supply a "title"
     * for the shop event filter.
     */
    public static Fragment newInstance() {
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The Bundle becomes the fragment's arguments, and its "title" string is compared with each
     * shop event's type.
     */
    public static Fragment newInstance(Bundle bundle) {
        ShopListFragment fragment = new ShopListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initPresenter() {
        // Binds this fragment and its model to the presenter before initView issues the first
        // request through it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(final View rootView) {
        initRecyclerView(rootView);
        mRxManager.on("shop", new Action1<RxBean>() {
            @Override
            public void call(RxBean rxBean) {
                // Only the fragment whose title equals the event type reloads, from page 1, so the
                // reply replaces the rows.
                String title=getArguments().getString("title");
                Log.i("aaa",title+"mRxManager");
                if (title.equals(rxBean.getType())){
                    PAGE = 1;
                    // Sends "1" directly, matching the PAGE just reset.
                    mPresenter.getTaobaoShop("","1");
                }
                Log.i("aaa","getCategoryId:"+rxBean.getCategoryId()+" getFilterId: "+rxBean.getFilterId()+"type:"+rxBean.getType());
            }
        });
    }

    private void initRecyclerView(View rootView) {
        rvContent = rootView.findViewById(R.id.rv_content);
        refresh = rootView.findViewById(R.id.refresh);
        // The adapter starts with no data, and rows arrive from the first showTaobaoResult.
        shopListAdapter = new ShopListAdapter(R.layout.item_shop_list, null);
        rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopListAdapter.openLoadAnimation(2);
        rvContent.setAdapter(shopListAdapter);
        shopListAdapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(getActivity(), true));
        // Each tapped row is cast to MainShopBean.MainShop, so the adapter must hold only that
        // type; the row's URL is then opened with alidetail.
        rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                MainShopBean.MainShop shop = (MainShopBean.MainShop) baseQuickAdapter.getItem(i);
                alidetail(shop.getUrl());
            }
        });
        // Requests the first page as soon as the view is set up, with an empty uid.
        mPresenter.getTaobaoShop("", ""+PAGE);

    }

    // Opens the item page through the Alibaba trade SDK
    private void alidetail(String url) {
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
        AlibcTrade.show(getActivity(), new AlibcPage(url), alibcShowParams, null, exParams, new DemoTradeCallback());
    }


    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the current rows.
        PAGE = 1;
        mPresenter.getTaobaoShop("", ""+PAGE);

    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // PAGE moves forward before the request. For example, going from 2 to 3 sends "3", and if
        // that request fails, showErrorTip returns PAGE to 2.
        PAGE++;
        mPresenter.getTaobaoShop("", ""+PAGE);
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
        // A failed load-more asks for the same page again next time.
        if (PAGE > 1) {
            PAGE--;
        }
        // Closes both indicators and the adapter's loading state after a failure, just as
        // showTaobaoResult does after a reply.
        refresh.endLoadingMore();
        refresh.endRefreshing();
        shopListAdapter.loadComplete();
    }

    @Override
    public void showTaobaoResult(MainShopBean taoBean) {
        // A reply changes the rows only when its result is "0" and its item list is non-null;
        // otherwise the rows stay as they were, but the indicators below still close.
        if (taoBean.getResult().equals("0") && taoBean.getObject() != null) {
            // Page 1, whether from the initial load, a refresh or a matching shop event, replaces
            // all rows; later pages are appended.
            if (PAGE == 1) {
                shopListAdapter.setNewData(taoBean.getObject());
            } else {
                shopListAdapter.addData(taoBean.getObject());
            }
        }
        refresh.endLoadingMore();
        refresh.endRefreshing();
        shopListAdapter.loadComplete();
    }



    @Override
    public void onLoadMoreRequested() {

    }
}
