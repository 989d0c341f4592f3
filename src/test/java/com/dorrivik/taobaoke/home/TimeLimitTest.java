package com.dorrivik.taobaoke.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.timelimit.TimeLimitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimeLimitTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "USER_ID", "timelimit-test");
    }

    @Test
    public void timeLimitedGoodsPageUntilTheLastPageAndRefreshReplaces() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ivTimeLimit).performClick();
        TimeLimitActivity limit = Screens.next(home, TimeLimitActivity.class);
        assertEquals("限时抢购", Screens.title(limit));
        RecyclerView list = Screens.rows(limit.getWindow().getDecorView(), 6);
        assertEquals("限时 充电宝 10000mAh", Screens.rowText(limit, list, 0, R.id.tvTitle));
        assertEquals("领券100", Screens.rowText(limit, list, 0, R.id.tvCoupon));
        RefreshLayout refresh = limit.findViewById(R.id.refresh);
        refresh.beginLoadingMore();
        Screens.rows(list, 8);
        refresh.beginLoadingMore();
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 1).getVisibility());
        refresh.beginRefreshing();
        Screens.rows(list, 6);
    }
}
