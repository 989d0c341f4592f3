/*
 * Lists the level descriptions by reusing the level presenter and model. It requests the level
 * list with the stored user id on setup and again on each pull-to-refresh, and shows the reply in
 * a RecyclerView under a header. showLevel replaces the adapter's data when the result is "0", and
 * whatever the result, it ends the refresh and load-more states. Load-more never fetches anything,
 * because the adapter's listener is empty and the refresh layout's load-more hook returns false.
 */
package com.dorrivik.taobaoke.activity.mine.level.introduce;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.level.MyLevelContract;
import com.dorrivik.taobaoke.activity.mine.level.MyLevelMode;
import com.dorrivik.taobaoke.activity.mine.level.MyLevelPresenter;
import com.dorrivik.taobaoke.adapter.LevelAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级介绍
 */

public class LevelIntroduceActivity extends BaseActivity<MyLevelPresenter, MyLevelMode>
        implements MyLevelContract.View, BaseQuickAdapter.RequestLoadMoreListener, RefreshLayout.RefreshLayoutDelegate{

    private RecyclerView rvContent;
    private RefreshLayout refresh;
    private LevelAdapter adapter;
    private List<String> list = new ArrayList<>();
    private String uid;
    @Override
    public int getLayoutId() {
        return R.layout.activity_level_introduce;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("等级介绍");
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        initRecyclerView();
        mPresenter.getLevelList(uid);
    }

    private void initRecyclerView(){
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);
        // The adapter starts with null data and is filled only by setNewData in showLevel.
        adapter = new LevelAdapter(R.layout.item_level,null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(2);
        // The header is inflated with rvContent as its parent for layout parameters but not
        // attached (false); addHeaderView then adds it to the adapter.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_level, rvContent, false);
        adapter.addHeaderView(view);
        rvContent.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext,false));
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
        // Only the refresh state is ended here; load-more and the adapter's loadComplete are reset
        // only in showLevel.
        refresh.endRefreshing();
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {

    }

    @Override
    public void showLevel(BaseBeanResult baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")){
            // setNewData replaces the whole list rather than appending, so each refresh shows the
            // full fresh list and there is no paging.
            adapter.setNewData(baseBeanResult.getDataList());
        }
        // These calls run for every result code, so a reply other than "0" still stops the
        // spinners while keeping the old list.
        refresh.endLoadingMore();
        refresh.endRefreshing();
        adapter.loadComplete();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // A pull-to-refresh sends the same request as initView and reloads the whole list.
        mPresenter.getLevelList(uid);
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // Returns false and sends no request, so the refresh layout gets no more data to load.
        return false;
    }
}
