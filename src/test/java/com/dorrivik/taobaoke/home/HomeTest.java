/*
 * Robolectric tests of the home tab against the backend: banner, notice and goods list, paging,
 * taps on goods, the sign screen online and offline, and the message list. setUp waits until the
 * goods list holds a header plus six rows and the marquee shows a notice.
 */
package com.dorrivik.taobaoke.home;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.message.MessageActivity;
import com.dorrivik.taobaoke.activity.sign.SignActivity;
import com.dorrivik.taobaoke.activity.sign.detail.SignDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity home;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        user("home-test");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 1 + 6 counts the header row ahead of the six goods rows of the first page.
        grid = rows(home, 1 + 6);
        Backend.await(() -> text(home, R.id.marqueeTv).length() > 0);
    }

    @Test
    public void homeShowsBannerNoticeAndGoodsPageOneReplacesLaterPagesAppend() {
        // The banner's first child is taken as its ViewPager.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals("新用户注册即送1000大洋", text(home, R.id.marqueeTv));
        assertEquals("碎花连衣裙 夏季新款", text(row(grid, 1), R.id.tvTitle));
        assertEquals("￥89.00", text(row(grid, 1), R.id.tvPrice));
        RefreshLayout refresh = home.findViewById(R.id.refresh);
        // Loading more appends rows (6 goods to 10), while a refresh replaces them with page one
        // again (back to 6).
        refresh.beginLoadingMore();
        rows(grid, 1 + 10);
        refresh.beginRefreshing();
        rows(grid, 1 + 6);
    }

    @Test
    public void goodsTapGoesToTradeAndHeaderTapToNothing() {
        // Position 0 is the header: tapping it writes no trade log. A tap on goods row 1 writes
        // exactly one, whose message begins with the expected failure text.
        tap(0);
        assertTrue(ShadowLog.getLogsForTag("trade").isEmpty());
        tap(1);
        assertEquals(1, ShadowLog.getLogsForTag("trade").size());
        assertTrue(ShadowLog.getLogsForTag("trade").get(0).msg.startsWith("交易失败"));
    }

    @Test
    public void signRulesOpenFromHomeAndOpenSignDetail() throws Exception {
        home.findViewById(R.id.tvSign).performClick();
        SignActivity sign = next(home, SignActivity.class);
        assertEquals(System.getProperty("taobaoke.baseUrl") + "img/sign.png", sign.getIntent().getStringExtra("image"));
        RecyclerView rules = rows(sign, 4);
        assertEquals("每日签到", text(row(rules, 0), R.id.tvName));
        assertEquals("+5大洋", text(row(rules, 0), R.id.tvStatus));
        sign.findViewById(R.id.ivSign).performClick();
        assertEquals("签到", title(next(sign, SignDetailActivity.class)));

        // The main screen is built and tapped with the network down, then restored in finally. The
        // sign screen it asked for is opened online and still shows four rules.
        MainActivity offline;
        Backend.network(false);
        try {
            offline = Robolectric.buildActivity(MainActivity.class).setup().get();
            offline.findViewById(R.id.tvSign).performClick();
        } finally {
            Backend.network(true);
        }
        rows(next(offline, SignActivity.class), 4);
    }

    @Test
    public void messagesListAndRefreshReloads() {
        home.findViewById(R.id.tvMessage).performClick();
        MessageActivity messages = next(home, MessageActivity.class);
        RecyclerView list = rows(messages, 3);
        assertEquals("系统消息", text(row(list, 0), R.id.tvTitle));
        ((BaseQuickAdapter) list.getAdapter()).setNewData(null);
        ((RefreshLayout) messages.findViewById(R.id.refresh)).beginRefreshing();
        rows(messages, 3);
    }

    private void tap(int position) {
        tapRow(grid, position);
        // An await whose condition holds at once still idles the main looper once, running what
        // the tap posted.
        Backend.await(() -> true);
    }
}
