/*
 * A Robolectric test of the time-limited goods list opened from MainActivity. The first page holds
 * six goods, one load-more adds two for eight, a second load-more finds nothing further and hides
 * the layout's last child, and a pull refresh replaces the eight rows with the first six again.
 */
package com.dorrivik.taobaoke.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.timelimit.TimeLimitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimeLimitTest {

    @Before
    public void setUp() throws Exception {
        user("timelimit-test");
    }

    @Test
    public void timeLimitedGoodsPageUntilTheLastPageAndRefreshReplaces() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ivTimeLimit).performClick();
        TimeLimitActivity limit = next(home, TimeLimitActivity.class);
        assertEquals("限时抢购", title(limit));
        RecyclerView list = rows(limit, 6);
        assertEquals("限时 充电宝 10000mAh", text(row(list, 0), R.id.tvTitle));
        assertEquals("领券100", text(row(list, 0), R.id.tvCoupon));
        RefreshLayout refresh = limit.findViewById(R.id.refresh);
        refresh.beginLoadingMore();
        rows(list, 8);
        refresh.beginLoadingMore();
        // Eight rows are the end of the data, so after this load-more the refresh layout's last
        // child must be GONE.
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 1).getVisibility());
        refresh.beginRefreshing();
        rows(list, 6);
    }
}
