/*
 * Stacks a zero-height header, the content view and an optional hidden footer in a vertical
 * LinearLayout. A downward drag begun with the content at its top is intercepted and grows the
 * header by half the finger's distance. On release the layout either starts refreshing or
 * collapses the header. For RecyclerView content, scrolling down to the end starts loading more.
 * The delegate is called at each start, and the caller ends each state.
 */
package com.dorrivik.base_libs.view.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Wraps one list: pulling it down at its top refreshes, scrolling its RecyclerView to the end
 * loads more. The delegate is told at the start of each; endRefreshing / endLoadingMore close them.
 */
public class RefreshLayout extends LinearLayout {
    private final int mTouchSlop;
    private View mContentView;
    private NormalRefreshViewHolder mHolder;
    private RefreshLayoutDelegate mDelegate;
    private boolean mShowLoadingMoreView = true;
    /**
     * While true, no new pull or load-more starts; only endRefreshing clears it.
     */
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;

    public interface RefreshLayoutDelegate {
        void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout);

        boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child from XML is the content; height 0 with weight 1 lets it fill whatever
        // the header and footer leave.
        mContentView = getChildAt(0);
        LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        if (mContentView instanceof RecyclerView) {
            ((RecyclerView) mContentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 means the user scrolled down; canScrollVertically(1) being false
                    // means the end has been reached.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        }
    }

    public void setDelegate(RefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(NormalRefreshViewHolder holder) {
        mHolder = holder;
        // Index 0 puts the header above the content, and height 0 keeps it hidden until it is
        // pulled.
        addView(holder.mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        if (holder.mFooterView != null) {
            holder.mFooterView.setVisibility(GONE);
            addView(holder.mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, holder.mRefreshHeight));
        }
    }

    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mShowLoadingMoreView = isShowLoadingMoreView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The only place mDownY is set, so pull distance is measured from the intercepted down
            // event.
            mDownY = ev.getY();
        }
        // Takes the gesture only for a downward move past the slop while the content cannot scroll
        // further up.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull()
                && ev.getY() - mDownY > mTouchSlop && !mContentView.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return super.onTouchEvent(ev);
        }
        // Half the drag, capped at twice mRefreshHeight. For example, with a height of 112, a 300
        // px drag gives 150, which is enough to refresh, and a 500 px drag is capped at 224.
        int pulled = (int) Math.min(Math.max(ev.getY() - mDownY, 0) / 2, mHolder.mRefreshHeight * 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mHolder.changeToPull(pulled >= mHolder.mRefreshHeight);
                setHeaderHeight(pulled);
                break;
            case MotionEvent.ACTION_UP:
                // Released short of the threshold, the header collapses instead of refreshing.
                if (pulled >= mHolder.mRefreshHeight) {
                    beginRefreshing();
                } else {
                    setHeaderHeight(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setHeaderHeight(0);
                break;
        }
        return true;
    }

    private boolean canPull() {
        // Pulling needs a holder, a delegate and no refresh in progress; a load-more in progress
        // does not block it.
        return mHolder != null && mDelegate != null && !mRefreshing;
    }

    private void setHeaderHeight(int height) {
        mHolder.mHeaderView.getLayoutParams().height = height;
        mHolder.mHeaderView.requestLayout();
    }

    /** What the pull-down gesture ends in: the header shows refreshing and the delegate is told. */
    public void beginRefreshing() {
        // Can also be called from code; it is ignored without a holder or delegate, or while
        // already refreshing.
        if (!canPull()) {
            return;
        }
        mRefreshing = true;
        mHolder.changeToRefreshing();
        // The header stays open at full height until endRefreshing.
        setHeaderHeight(mHolder.mRefreshHeight);
        mDelegate.onRefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        mRefreshing = false;
        if (mHolder != null) {
            setHeaderHeight(0);
        }
    }

    /** What scrolling the list to its end does: the footer shows while the delegate loads a page. */
    public void beginLoadingMore() {
        if (mLoadingMore || mRefreshing || mHolder == null || mHolder.mFooterView == null
                || !mShowLoadingMoreView || mDelegate == null) {
            return;
        }
        mLoadingMore = true;
        mHolder.mFooterView.setVisibility(VISIBLE);
        // A false return means nothing was started, so the footer is hidden at once.
        if (!mDelegate.onRefreshLayoutBeginLoadingMore(this)) {
            endLoadingMore();
        }
    }

    public void endLoadingMore() {
        mLoadingMore = false;
        if (mHolder != null && mHolder.mFooterView != null) {
            mHolder.mFooterView.setVisibility(GONE);
        }
    }
}
