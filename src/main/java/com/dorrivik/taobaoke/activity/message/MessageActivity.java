/*
 * Lists the signed-in user's messages. initView reads the user id, sets up the RecyclerView with
 * its adapter and pull-to-refresh layout, and asks the presenter for the list, which comes back
 * through showMessList. Pull-to-refresh sends the same request again. Load-more does nothing, and
 * a reply that is unsuccessful or empty leaves the shown rows as they are.
 */
package com.dorrivik.taobaoke.activity.message;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.MessageAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter, MessageModel> implements RefreshLayout.RefreshLayoutDelegate,
        BaseQuickAdapter.RequestLoadMoreListener, MessageContract.View {
    private RecyclerView rvContent;
    private RefreshLayout refresh;
    private MessageAdapter messageAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * User id from preferences, with an empty-string default when none is stored; both the first
     * load and each refresh send it.
     */
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("消息");
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        initRecyclerView();
        mPresenter.getMessList(uid);
    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);
        // The adapter starts with no data, so rows appear only after showMessList supplies a list.
        messageAdapter = new MessageAdapter(R.layout.item_message, null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        messageAdapter.openLoadAnimation(2);
        rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvContent.setAdapter(messageAdapter);
        messageAdapter.setOnLoadMoreListener(this);
        // With this activity as the delegate, each pull calls onRefreshLayoutBeginRefreshing and
        // each load-more attempt calls onRefreshLayoutBeginLoadingMore.
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, false));
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        mPresenter.getMessList(uid);
        // The indicators are ended as soon as the request starts, not when it returns;
        // showMessList ends them again when the reply arrives.
        refresh.endRefreshing();
        refresh.endLoadingMore();
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // Returns false and starts no request, so a load-more gesture never fetches further
        // messages.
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

    @Override
    public void showMessList(BaseBeanResult baseBeanResult) {
        // The rows are replaced only when the result code is "0" and the data list is non-empty;
        // otherwise the previous rows stay. The refresh, load-more and adapter loading states
        // below are cleared in both cases.
        if (baseBeanResult.getResult().equals("0")&&!baseBeanResult.getDataList().isEmpty()){
            messageAdapter.setNewData(baseBeanResult.getDataList());
        }
        refresh.endRefreshing();
        refresh.endLoadingMore();
        messageAdapter.loadComplete();
    }
}
