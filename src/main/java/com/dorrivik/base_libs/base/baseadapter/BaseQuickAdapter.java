/*
 * Binds one row layout per data item, with an optional header view at adapter position 0. Adapter
 * positions are shifted by getHeaderCount() before they reach convert. Binding the last data row
 * can ask a listener for the next page, and loadComplete allows the next request. A grid layout
 * manager gets a span lookup so the header fills every column.
 */
package com.dorrivik.base_libs.base.baseadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One row layout per data item, an optional full-width header above the rows. The data list is
 * the caller's own; positions given to convert and taken by getItem are data indexes.
 */
public abstract class BaseQuickAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type for the header; data rows use 0.
     */
    private static final int HEADER_VIEW = 1;
    protected Context mContext;
    private final int mLayoutResId;
    private List mData;
    private View mHeaderView;
    /**
     * Only zero versus non-zero matters: any non-zero value turns on the scale-in animation.
     */
    private int mAnimationType;
    /**
     * Highest adapter position already animated, so rows scrolled back into view are not animated
     * again; -1 means none yet.
     */
    private int mLastAnimatedPosition = -1;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * True from a load-more request until loadComplete, so the listener fires once per page.
     */
    private boolean mLoadingMore;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList() : data;
    }

    protected abstract void convert(BaseViewHolder helper, Object item, int position);

    public void setNewData(List data) {
        mData = data == null ? new ArrayList() : data;
        // Reset so the rows of the new data animate again from the top.
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void addData(List data) {
        // Appends to the held list itself, which may be the caller's own list passed in earlier.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public <K> K getItem(int position) {
        return (K) mData.get(position);
    }

    public void addHeaderView(View header) {
        mHeaderView = header;
        notifyDataSetChanged();
    }

    int getHeaderCount() {
        return mHeaderView == null ? 0 : 1;
    }

    public void openLoadAnimation(int animationType) {
        mAnimationType = animationType;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mRequestLoadMoreListener = listener;
    }

    public void loadComplete() {
        mLoadingMore = false;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? HEADER_VIEW : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored here so convert can use mContext once the first holder exists.
        mContext = parent.getContext();
        if (viewType == HEADER_VIEW) {
            // The header view is wrapped as given rather than inflated from a layout.
            return new BaseViewHolder(mHeaderView);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        // Example: with a header, adapter position 3 binds data index 2; without one it binds
        // index 3.
        int dataPosition = position - getHeaderCount();
        convert(holder, mData.get(dataPosition), dataPosition);
        if (mAnimationType != 0 && position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            holder.itemView.setScaleX(0.5f);
            holder.itemView.setScaleY(0.5f);
            holder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        }
        // Example: with 10 items this fires when data index 9 is bound and no earlier request is
        // still open.
        if (mRequestLoadMoreListener != null && !mLoadingMore && dataPosition == mData.size() - 1) {
            mLoadingMore = true;
            mRequestLoadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every column so it sits alone on its row; data rows take
                    // one column each.
                    return getItemViewType(position) == HEADER_VIEW ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }
}
