/*
 * Shows an invite screen: a list of friend records under a header that holds reward, invite and
 * share views. initView builds the RecyclerView, inflates the header, binds its views and then
 * wires its click handlers, which open the web page and the share-image screen. The adapter is
 * filled once from the four-entry list. The refresh, load-more and presenter view callbacks are
 * all left empty, so nothing reloads or replaces those rows.
 */
package com.dorrivik.taobaoke.fragment.agent;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.invite.InviteContract;
import com.dorrivik.taobaoke.activity.invite.InviteMode;
import com.dorrivik.taobaoke.activity.invite.InvitePresenter;
import com.dorrivik.taobaoke.activity.invite.img.ShareImgActivity;
import com.dorrivik.taobaoke.adapter.MyFriendRecordAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.ArrayList;
import java.util.List;

public class AgentFragment extends BaseFragment<InvitePresenter, InviteMode> implements InviteContract.View, BaseQuickAdapter.RequestLoadMoreListener, RefreshLayout.RefreshLayoutDelegate {


    /**
     * Backing rows for the friend record adapter, which is built from this same list in
     * initRecyclerView.
     */
    private List<String> list = new ArrayList<>();
    private RefreshLayout refresh;
    private MyFriendRecordAdapter myFriendRecordAdapter;
    private RecyclerView rvContent;

    private TextView tvTotalReward;
    private TextView tvInviteSuccess;
    private TextView tvInvite;
    private LinearLayout relaRegular;
    private TextView tvShare;
    private ImageView ivImg;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_agent;
    }

    /**
     * Empty, so setVM is not called here and the presenter does not drive the view callbacks
     * below.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView(View rootView) {
        initRecyclerView(rootView);
    }

    private void initRecyclerView(View rootView) {
        // Four empty entries make the adapter show four record rows; nothing else in this class
        // adds to or clears the list.
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        rvContent = rootView.findViewById(R.id.rv_content);
        refresh = rootView.findViewById(R.id.refresh);

        myFriendRecordAdapter = new MyFriendRecordAdapter(R.layout.item_friend_record, list);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        myFriendRecordAdapter.openLoadAnimation(2);

        // Inflating with rvContent as parent but without attaching gives the header RecyclerView
        // layout params and leaves the adapter to add it.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.head_invite, rvContent, false);
        initHeadView(headView);
        myFriendRecordAdapter.addHeaderView(headView);

        rvContent.setAdapter(myFriendRecordAdapter);

        myFriendRecordAdapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(getContext(), true));

    }

    private void initHeadView(View headView) {
        ivImg = headView.findViewById(R.id.ivImg);

        tvShare = headView.findViewById(R.id.tvShare);
        tvInvite = headView.findViewById(R.id.tvInvite);
        tvTotalReward = headView.findViewById(R.id.tvTotalReward);
        tvInviteSuccess = headView.findViewById(R.id.tvInviteSuccess);
        relaRegular = headView.findViewById(R.id.relaRegular);
        
        // Listeners are attached only after relaRegular and tvShare are found, because
        // initListener dereferences both.
        initListener();
    }

    private void initListener() {
        relaRegular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebActivity.class);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShareImgActivity.class);
            }
        });
    }

    /**
     * Adapter load-more requests are ignored, so no further pages are fetched.
     */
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

    /**
     * Empty, so a pull-to-refresh does not reload the list in this class.
     */
    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {

    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {

        // Returns false without fetching more rows.
        return false;
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {

    }
}
