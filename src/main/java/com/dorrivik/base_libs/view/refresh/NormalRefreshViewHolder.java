/*
 * Builds the centered text views that RefreshLayout shows above and below its list, and sets the
 * header text for the pull, release and refreshing states. RefreshLayout reads the fields
 * directly.
 */
package com.dorrivik.base_libs.view.refresh;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;

import com.dorrivik.taobaoke.R;

/** The plain text header of a RefreshLayout, and its load-more footer (null when off). */
public class NormalRefreshViewHolder {
    final int mRefreshHeight;
    final TextView mHeaderView;
    final TextView mFooterView;

    public NormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        // 56 dp in pixels; for example, density 2 gives 112. It is both the pull needed to refresh
        // and the footer height.
        mRefreshHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mHeaderView = newText(context, "下拉刷新");
        mFooterView = isLoadingMoreEnabled ? newText(context, "正在加载...") : null;
    }

    private static TextView newText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.base_refresh_text));
        textView.setText(text);
        return textView;
    }

    void changeToPull(boolean releaseToRefresh) {
        // releaseToRefresh is true once the pull reaches mRefreshHeight.
        mHeaderView.setText(releaseToRefresh ? "释放刷新" : "下拉刷新");
    }

    void changeToRefreshing() {
        mHeaderView.setText("正在刷新...");
    }
}
