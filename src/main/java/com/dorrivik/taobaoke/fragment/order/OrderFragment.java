/*
 * Shows a user's orders as a vertical list that loads page by page. The user id comes from
 * preferences, and the order state comes from the launching intent or a later "order" RxBean
 * event. Each request goes through OrderPresenter, and its response reaches showData, which
 * replaces the rows for page 1 and appends them for any later page. Pull-to-refresh restarts at
 * page 1, and load-more advances PAGE up to the total page count of the last response. Four
 * locally built rows fill the list until a successful first response replaces them.
 */
package com.dorrivik.taobaoke.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.order.detail.OrderDetailActivity;
import com.dorrivik.taobaoke.adapter.OrderAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.OrderBean;
import com.dorrivik.taobaoke.bean.RxBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrderFragment extends BaseFragment<OrderPresenter, OrderMode>
        implements OrderContract.View,BaseQuickAdapter.RequestLoadMoreListener,RefreshLayout.RefreshLayoutDelegate {
    private RecyclerView rvContent;
    private OrderAdapter adapter;
    private RefreshLayout refresh;
    private List<OrderBean> list = new ArrayList<>();
    /**
     * Holds the last response. Its total page count bounds load-more, and load-more does nothing
     * while it is null.
     */
    BaseBeanResult mBeanResult;
    /**
     * Holds the page most recently requested. showData treats 1 as replace and any other page as
     * append.
     */
    private int PAGE = 1;
    private String uid;
    /**
     * The order state sent with each request. In initView the "0" default is replaced by the
     * intent extra, which getStringExtra returns as null when the extra is absent.
     */
    private String type ="0";


    public static Fragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView(view);
        // The id is empty when no USER_ID preference is stored.
        uid = PreferencesUtils.getString(getActivity(), "USER_ID", "");

        // An "order" event records the new type and reloads the list from page 1.
        mRxManager.on("order", new Action1<RxBean>() {
            @Override
            public void call(RxBean rxBean) {

                Log.i("aaa","getCategoryId:"+rxBean.getCategoryId()+" getFilterId: "+rxBean.getFilterId()+"type:"+rxBean.getType());
                type = rxBean.getType();
                PAGE = 1;
                mPresenter.getOrderList(uid, type, PAGE + "");
            }
        });
        // MyOrderActivity posts its "type" before its pages exist, so the first request reads it here.
        type = getActivity().getIntent().getStringExtra("type");
        // The first load runs as soon as the view is built, with PAGE still at 1.
        mPresenter.getOrderList(uid, type, PAGE + "");
    }

    private void initRecyclerView(View view) {
        // Three rows share one status and a fourth gets another. They are shown only until a
        // successful page-1 response replaces them.
        for (int i=0;i<3;i++){
            OrderBean bean = new OrderBean();
            bean.setOrderNum("1568423123164");
            bean.setOrderStatus("正在为您跟踪返利，请确认是否已付款");
            list.add(bean);
        }
        OrderBean bean = new OrderBean();
        bean.setOrderNum("1568423123164");
        bean.setOrderStatus("订单已付款，正在跟踪返利");

        list.add(bean);

        rvContent = view.findViewById(R.id.rv_content);
        refresh = view.findViewById(R.id.refresh);
        adapter = new OrderAdapter(R.layout.item_order,list);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(2);
        rvContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        //刷新
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(getActivity(), true));

        rvContent.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The clicked row's order number is passed to the detail screen as the "id" extra.
                OrderBean bean =( OrderBean)adapter.getItem(position);
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("id",bean.getOrderNum());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // Refresh closes the indicators at once and requests page 1, so showData replaces the rows.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        PAGE = 1;
        mPresenter.getOrderList(uid, type, PAGE + "");
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // The indicators close before any request is sent. With a total of 2 and PAGE at 2, PAGE
        // becomes 3 and nothing is requested.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        if (mBeanResult != null) {
            ++PAGE;
            if (PAGE > mBeanResult.getTotalPage()) {

            } else {
                mPresenter.getOrderList(uid, type, PAGE + "");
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

    /**
     * Errors are neither shown nor undone here, so the list and PAGE stay as they were.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        mBeanResult = baseBeanResult;

        // The rows change only when the result is "0" and the order list is non-null. The
        // indicators and the adapter's loading state are closed for any response.
        if (mBeanResult.getResult().equals("0") && mBeanResult.getOrderList() != null) {
            if (PAGE == 1) {
                adapter.setNewData(mBeanResult.getOrderList());
            } else {
                adapter.addData(mBeanResult.getOrderList());
            }

        }
        refresh.endRefreshing();
        refresh.endLoadingMore();
        adapter.loadComplete();
    }
}
