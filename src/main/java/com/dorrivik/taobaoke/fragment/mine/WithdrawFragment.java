/*
 * Shows a paged list of records for the stored user, fetched by a record presenter with a page
 * number and a type filter. The first page loads on creation. Pull-to-refresh or a "withdraw"
 * event resets the list to page one. Load-more asks for the next page only while it stays within
 * the last reply's total page count. Each reply in showData either replaces the list on page one
 * or appends to it, then closes the refresh and load-more states.
 */
package com.dorrivik.taobaoke.fragment.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.ocean.record.RecordContract;
import com.dorrivik.taobaoke.activity.mine.ocean.record.RecordMode;
import com.dorrivik.taobaoke.activity.mine.ocean.record.RecordPresenter;
import com.dorrivik.taobaoke.adapter.RecordAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.RxBean;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class WithdrawFragment extends BaseFragment<RecordPresenter, RecordMode> implements RecordContract.View, RefreshLayout.RefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView rvContent;
    private RecordAdapter adapter;
    private RefreshLayout refresh;
    private List<String> list = new ArrayList<>();
    /**
     * Type filter sent with each request. It stays "1" until a "withdraw" event replaces it. PAGE
     * is the 1-based page last asked for.
     */
    private String type = "1";
    private int PAGE =1 ;
    private String uid;
    /**
     * The arguments bundle is empty, so every instance starts with no settings.
     */
    public static Fragment newInstance() {
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View rootView) {

        initRecyclerView(rootView);

        // A "withdraw" event switches the filter and restarts at page one, so its reply replaces
        // the list instead of appending to it.
        mRxManager.on("withdraw",new Action1<RxBean>() {
            @Override
            public void call(RxBean rxBean) {
                type = rxBean.getType();
                PAGE = 1;
                //请求数据
                mPresenter.getRecord(uid,"1",type);
            }
        });
        mPresenter.getRecord(uid,PAGE+"",type);
    }

    private void initRecyclerView(View rootView) {
        // uid is read here, before initView's first request, so that request carries the stored
        // id.
        uid = PreferencesUtils.getString(getActivity(),"USER_ID","");
        rvContent = rootView.findViewById(R.id.rv_content);
        refresh = rootView.findViewById(R.id.refresh);
        // The adapter starts with no data; the first reply fills it through setNewData.
        adapter = new RecordAdapter(R.layout.item_withdraw, null);
        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(2);
        rvContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(getActivity(), true));
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        PAGE = 1;
        mPresenter.getRecord(uid,PAGE+"",type);
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // Nothing is requested before the first reply. For example, with totalPage 3 and PAGE 2,
        // PAGE becomes 3 and page 3 is requested. From PAGE 3 it becomes 4 and nothing is sent.
        if(mBeanResult!=null){
            PAGE++;
            if(PAGE<=mBeanResult.getTotalPage()){
                mPresenter.getRecord(uid,PAGE+"",type);
            }
        }
        return false;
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

    BaseBeanResult mBeanResult;

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        LoadingDialog.cancelDialogForLoading();
        mBeanResult = baseBeanResult;
        // Every reply is kept in mBeanResult, so its totalPage guides the next load-more. The list
        // changes only for code "0" with a non-null data list.
        if(mBeanResult.getResult().equals("0")&&mBeanResult.getDataList()!=null){
            if(PAGE == 1){
                adapter.setNewData(mBeanResult.getDataList());
            }else{
                adapter.addData(mBeanResult.getDataList());
            }
        }
        // Both refresh indicators and the adapter's load state are ended on every reply, whether
        // it succeeded or not.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        adapter.loadComplete();
    }
}
