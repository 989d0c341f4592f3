/*
 * Shows one posted item: a header with avatar, name, time, praise count, view count, text and a
 * three-column image grid, placed above a paged list of comments. initView requests the detail and
 * comment page 1, and the replies arrive at showData, which fills the header, and at
 * showCommentList. The comment button posts the typed text, and after a successful post the list
 * reloads from page 1. Tapping the praise area sends a praise. Pull-down restarts at page 1, and
 * load-more advances Page only while it stays within the total page count of the stored detail
 * result.
 */
package com.dorrivik.taobaoke.activity.sunshim.detail;

import android.annotation.SuppressLint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.OceanShopDetailListAdapter;
import com.dorrivik.taobaoke.adapter.SunshimCommentAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.CommentlistBean;
import com.dorrivik.taobaoke.view.CircleImageView;
import com.dorrivik.taobaoke.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class SunshimDetailActivity extends BaseActivity<SunshimDetailPresenter, SunshimDetailMode> implements
        SunshimDetailContract.View, RefreshLayout.RefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private List<String> list = new ArrayList<>();
    private RecyclerView imageRv;
    private RecyclerView rvContent;
    private NoScrollGridView gvList;
    private LinearLayout linearPraise;
    private CircleImageView ivAvatar;
    private TextView tvName, tvTime, tvContent, tvPraise, tvView;
    private View viewStubNine;
    private OceanShopDetailListAdapter shopListAdapter;
    private SunshimCommentAdapter sunshimCommentAdapter;
    private RefreshLayout refresh;
    private String uid;
    private String id;
    private TextView mCommentTv;
    private EditText mContentEd;
    private String content;
    /**
     * This holds the last detail reply whose result was "0" and stays null until one arrives.
     * Load-more reads its total page count.
     */
    BaseBeanResult mBeanResult;

    /**
     * This is the 1-based comment page last requested, shared by refresh, load-more and the reload
     * after a posted comment. It decides whether a reply replaces the rows or appends to them.
     */
    private int Page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sunshim_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("晒单详情");
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");

        // The tapped post's id is used for the detail, comments, posting and praise.
        id = getIntent().getStringExtra("id");

        // views must exist before either response arrives
        initRecyclerView();
        // This must follow initRecyclerView because linearPraise lives in the header view that is
        // inflated and bound there.
        initListener();

        mPresenter.getSunshimDetail(uid,id);
        // The page is sent as a string, so the first request sends "1".
        mPresenter.getCommentList(id, Page + "");

    }

    //初始化recyclerview
    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);
        mCommentTv = findViewById(R.id.comment_tv);
        mContentEd = findViewById(R.id.content_ed);

        sunshimCommentAdapter = new SunshimCommentAdapter(R.layout.item_comment, null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        sunshimCommentAdapter.openLoadAnimation(2);
        // The header is inflated against rvContent without attaching to it, so it takes the
        // RecyclerView's layout params and is then added to the adapter as a header that scrolls
        // with the comments.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_sunshim, rvContent, false);
        initHeadView(view);
        sunshimCommentAdapter.addHeaderView(view);
        rvContent.setAdapter(sunshimCommentAdapter);
        sunshimCommentAdapter.setOnLoadMoreListener(this);

        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, true));
    }

    private void initListener() {
        mCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content = mContentEd.getText().toString();
                // An empty box only shows a toast and sends nothing, while whitespace-only text is
                // not empty and is posted.
                if (!content.isEmpty()) {
                    mPresenter.postComment(uid, id, content);
                } else {
                    ToastUtil.showShort(mContext, "请输入评论内容！");
                }
            }
        });

        linearPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post's id is sent as the praise target.
                mPresenter.praise(uid, id);
            }
        });

    }

    private void initHeadView(View headView) {
        ivAvatar = headView.findViewById(R.id.ivAvatar);
        tvName = headView.findViewById(R.id.tvName);
        tvTime = headView.findViewById(R.id.tvTime);
        tvPraise = headView.findViewById(R.id.tvPraise1);
        tvView = headView.findViewById(R.id.tvView1);
        tvContent = headView.findViewById(R.id.tvContent1);
        gvList = headView.findViewById(R.id.gvList);
        imageRv = headView.findViewById(R.id.imageRv);
        viewStubNine = headView.findViewById(R.id.viewStubNine);
        linearPraise = headView.findViewById(R.id.linearPraise);
        shopListAdapter = new OceanShopDetailListAdapter(R.layout.item_oceanshop_list, null);

        // The image grid uses three columns and has nested scrolling turned off, so the outer
        // comment list does the scrolling.
        imageRv.setLayoutManager(new GridLayoutManager(getApplication(), 3));
        imageRv.setAdapter(shopListAdapter);
        imageRv.setHasFixedSize(true);
        imageRv.setNestedScrollingEnabled(false);
    }

    /**
     * This reads mBeanResult.getObject() for every field, so it is called only from showData after
     * a result of "0" has been stored.
     */
    private void setdata() {
        Glide.with(mContext).load(mBeanResult.getObject().getUserImg()).centerCrop().crossFade().into(ivAvatar);
        tvName.setText(mBeanResult.getObject().getUserName());
        tvTime.setText(mBeanResult.getObject().getSunburnTime());
        tvPraise.setText(mBeanResult.getObject().getPraiseNum());
        // Appending "" turns the view count into a string before it is set on the text view.
        tvView.setText(mBeanResult.getObject().getViewNum() + "");
        tvContent.setText(mBeanResult.getObject().getSunburnDetail());
        shopListAdapter.setNewData(mBeanResult.getObject().getSunburnImg());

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

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        // Only a "0" result replaces mBeanResult, so a failed reload keeps the header and the
        // total page count from the earlier reply.
        if (baseBeanResult.getResult().equals("0")) {
            mBeanResult = baseBeanResult;
            setdata();
        }
    }

    @Override
    public void showCommentList(CommentlistBean baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")) {
            if (baseBeanResult.getDataList() != null) {
                // Page 1 replaces all comment rows and any later page appends. A reply with a null
                // data list leaves the rows unchanged.
                if (Page == 1) {
                    sunshimCommentAdapter.setNewData(baseBeanResult.getDataList());
                } else {
                    sunshimCommentAdapter.addData(baseBeanResult.getDataList());
                }
            }
        }
        // These run for every reply, so the refresh and load-more indicators stop even when the
        // result is not "0".
        refresh.endRefreshing();
        refresh.endLoadingMore();
        sunshimCommentAdapter.loadComplete();
    }

    @Override
    public void showCommentResult(BaseBeanResult baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")){
            ToastUtil.showShort(mContext,"评论成功！");
            mContentEd.setText("");
            // Resetting to 1 makes the reload replace the list, which then shows the new comment
            // at whatever position the server returns it.
            Page=1;
            mPresenter.getCommentList(id, Page + "");
        }else {
            ToastUtil.showShort(mContext,"评论失败！");
        }
    }

    @Override
    public void showPraiseResult(BaseBeanResult baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")){
            ToastUtil.showShort(mContext,"点赞成功！");
        }else {
            // On failure the server's own result note is shown, not a fixed text.
            ToastUtil.showShort(mContext,baseBeanResult.getResultNote());
        }
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        Page = 1;
        mPresenter.getCommentList(id, Page + "");
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        boolean isReloadData = false;
        // The pre-increment runs only when mBeanResult is non-null, because && short-circuits, and
        // it persists even when the check fails. For example, Page 1 with totalPage 3 becomes 2,
        // requests "2" and returns true. Page 3 with totalPage 3 becomes 4, sends nothing and
        // returns false, and the next pull-down sets Page back to 1.
        if (mBeanResult != null && (++Page) <= mBeanResult.getTotalPage()) {
            mPresenter.getCommentList(id, Page + "");
            isReloadData = true;
        }
        return isReloadData;
    }


    @Override
    public void onLoadMoreRequested() {

    }
}
