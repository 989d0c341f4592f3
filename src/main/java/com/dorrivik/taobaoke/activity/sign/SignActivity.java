/*
 * Shows a list of sign-in rows under an image whose URL comes from the "image" intent extra, and
 * tapping that image opens SignDetailActivity. initView reads the stored user id, finds the image,
 * builds the list and pull-to-refresh, loads the image with Glide, attaches the click listener and
 * then requests the list from the presenter. The reply comes back through showSignList, which
 * fills the adapter. A pull-down sends the same request again with the same uid.
 */
package com.dorrivik.taobaoke.activity.sign;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.sign.detail.SignDetailActivity;
import com.dorrivik.taobaoke.adapter.AssignAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The only shared state after initView is uid, used by both the first load and every pull-down,
 * and the adapter, which each successful reply replaces.
 */
public class SignActivity extends BaseActivity<SignPresenter, SignModel> implements SignContract.View, BaseQuickAdapter.RequestLoadMoreListener, RefreshLayout.RefreshLayoutDelegate {
    private List<String> list = new ArrayList<>();

    private RecyclerView rvContent;
    private AssignAdapter assignAdapter;
    private ImageView ivSign;
    private String image;
    private RefreshLayout refresh;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("每日签到");
        // With no stored USER_ID this is the empty string, and that empty value is still sent with
        // every list request.
        uid= PreferencesUtils.getString(mContext,"USER_ID","");
        ivSign = findViewById(R.id.ivSign);
        image = getIntent().getStringExtra("image");
        initRecyclerView();
        // The image is loaded into ivSign, which was looked up above, and Glide is bound to the
        // application rather than to this activity.
        Glide.with(getApplication()).load(image).centerCrop().crossFade().into(ivSign);
        initListener();
        // This runs last so the adapter and the refresh layout already exist when showSignList
        // writes to them.
        mPresenter.getSignList(uid);

    }

    private void initListener() {
        ivSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SignDetailActivity.class);
            }
        });
    }

    private void initRecyclerView() {


        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);

        // The adapter starts with null data and gets its rows only from showSignList.
        assignAdapter = new AssignAdapter(R.layout.item_assign, null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        assignAdapter.openLoadAnimation(2);
        //给RecyclerView添加分割线


        rvContent.addItemDecoration(new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL));
        rvContent.setAdapter(assignAdapter);
        // The activity is both the adapter's load-more listener and the refresh layout's delegate,
        // so both callbacks arrive at the overrides below.
        assignAdapter.setOnLoadMoreListener(this);

        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, false));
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

    }

    @Override
    public void showSignList(BaseBeanResult baseBeanResult) {
        // Only result "0" replaces the rows with the rule list, and any other code leaves the
        // previous rows on screen.
        if (baseBeanResult.getResult().equals("0")){
            assignAdapter.setNewData(baseBeanResult.getRuleList());
        }
        // These end calls run whatever the result was, so the refresh header and the load-more
        // footer stop after every reply.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        assignAdapter.loadComplete();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // A pull-down repeats the full request, and on success the whole list is replaced, not
        // appended to.
        mPresenter.getSignList(uid);
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        return true;
    }


}
