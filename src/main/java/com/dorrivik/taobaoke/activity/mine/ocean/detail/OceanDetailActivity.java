/*
 * Shows the user's 大洋明细 as a paged list that supports pull-to-refresh and load-more. The activity
 * reads the stored user id and requests page 1 through the presenter, which subscribes to the
 * model's request. Each response comes back through showData or showErrorTip. PAGE is shared
 * state: refresh resets it to 1, load-more advances it, and a failure moves it back. showData uses
 * it to decide whether a response replaces the rows or is appended to them.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.OceanDetailAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.ArrayList;
import java.util.List;

public class OceanDetailActivity extends BaseActivity<OceanDetailPresenter, OceanDetailMode> implements OceanDetailContract.View, RefreshLayout.RefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView rvContent;
    private OceanDetailAdapter detailAdapter;
    private List<String> list = new ArrayList<>();
    private RefreshLayout refresh;
    /**
     * One-based number of the page last requested, sent to the server as a string (for example, 2
     * becomes "2").
     */
    private int PAGE = 1;
    private String uid;
    /**
     * Last response received; its total page count limits load-more, and it stays null until the
     * first response arrives.
     */
    BaseBeanResult mBeanResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocean_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("大洋明细");
        // Without a stored USER_ID, an empty uid is sent.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        initRecyclerView();
    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);

        // The adapter starts with null data, so rows appear only after the first showData call.
        detailAdapter = new OceanDetailAdapter(R.layout.item_ocean_detail, null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        detailAdapter.openLoadAnimation(2);
        rvContent.setAdapter(detailAdapter);
        detailAdapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, true));
        // The first request is sent only after the adapter and refresh layout are set up, because
        // both response callbacks use them.
        mPresenter.getOceanDetail(uid, PAGE + "");
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes showData replace the current rows instead of appending to
        // them.
        PAGE = 1;
        mPresenter.getOceanDetail(uid, PAGE + "");
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // Before any response arrives, mBeanResult is null and load-more does nothing.
        if (mBeanResult != null) {
            // PAGE is advanced before the bound check: with PAGE 2 and a total of 3 pages, page 3
            // is requested because 3 <= 3.
            PAGE++;
            if (PAGE <= mBeanResult.getTotalPage()) {
                mPresenter.getOceanDetail(uid, PAGE + "");
            }
        }
        return false;
    }


    @Override
    public void onLoadMoreRequested() {

    }


    @Override
    public void showLoading(String title) {
        // The title argument is ignored and fixed text is shown; showData and showErrorTip close
        // the dialog.
        LoadingDialog.showDialogForLoading(this, "获取中", false);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        LoadingDialog.cancelDialogForLoading();
        showShortToast(msg);
        // The failed page is asked for again by the next load-more.
        if (PAGE > 1) {
            PAGE--;
        }
        // Both indicators and the adapter's load state are ended, because the caller can't tell
        // whether a refresh or a load-more failed.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        detailAdapter.loadComplete();
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        LoadingDialog.cancelDialogForLoading();
        this.mBeanResult = baseBeanResult;
        // Only a result of "0" changes the list; any other result just ends the loading indicators
        // below.
        if (mBeanResult.getResult().equals("0")) {
            if (mBeanResult.getDataList() != null) {
                // Page 1 replaces the rows, so a refresh drops old entries, and later pages are
                // appended. A null data list leaves the rows as they are.
                if (PAGE == 1) {
                    detailAdapter.setNewData(mBeanResult.getDataList());
                } else {
                    detailAdapter.addData(mBeanResult.getDataList());
                }
            }
        }
        // These run after every response, successful or not, so the spinners always stop.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        detailAdapter.loadComplete();
    }
}
