/*
 * Robolectric tests that drive MainActivity's home screen, with setUp calling user with a test id
 * and building a fresh home before each test. The info entry must open a WebActivity that loads a
 * backend page URL built from the taobaoke.baseUrl system property and the title extra. The share
 * entry is followed through InviteActivity and ShareImgActivity to a WeChat share, and
 * SignActivity must then show the sharing rule as done. New screens are reached through the
 * statically imported Screens helpers rather than built by hand, except where a screen needs its
 * own intent.
 */
package com.dorrivik.taobaoke.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.invite.InviteActivity;
import com.dorrivik.taobaoke.activity.invite.img.ShareImgActivity;
import com.dorrivik.taobaoke.activity.sign.SignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoInviteTest {
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        user("infoinvite-test");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void informationPageLoadsTheBackendPageOfItsTitle() throws Exception {
        home.findViewById(R.id.ivSave).performClick();
        // Both assertions share this prefix: the tap from home loads it with nothing appended,
        // while a 关于我们 title is appended URL-encoded as UTF-8.
        String pages = System.getProperty("taobaoke.baseUrl") + "taobaoke/page?title=";
        assertEquals(pages, page(next(home, WebActivity.class)));
        Intent intent = new Intent(home, WebActivity.class).putExtra("title", "关于我们");
        // Built directly with a title extra so that the title text and the encoded query can be
        // checked against the same value.
        WebActivity about = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("关于我们", title(about));
        assertEquals(pages + URLEncoder.encode("关于我们", "UTF-8"), page(about));
    }

    @Test
    public void inviteShowsAgentPageAndASharedInviteReachesTheServer() {
        home.findViewById(R.id.ivShareImg).performClick();
        InviteActivity invite = next(home, InviteActivity.class);
        assertEquals("邀请好友", title(invite));
        // The invite list must reach five rows, written as 1 + 4, before the share button is
        // tapped.
        rows(invite, 1 + 4);
        invite.findViewById(R.id.tvShare).performClick();
        ShareImgActivity share = next(invite, ShareImgActivity.class);
        assertEquals("邀请赚钱", title(share));
        share.findViewById(R.id.ivWeixin).performClick();
        // SignActivity is built only after the share tap, so its rule list is loaded after the
        // server has recorded the share.
        final SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        final RecyclerView rules = rows(sign, 4);
        final RefreshLayout refresh = sign.findViewById(R.id.refresh);
        // Each evaluation of the condition starts a refresh before reading row 1's status, so
        // every check reads a newly requested list until it shows 已完成.
        Backend.await(() -> {
            refresh.beginRefreshing();
            return "已完成".equals(text(row(rules, 1), R.id.tvStatus));
        });
        assertEquals("分享给好友", text(row(rules, 1), R.id.tvName));
        assertEquals("已完成", text(row(rules, 1), R.id.tvStatus));
    }

    /**
     * Returns the last URL that Robolectric's WebView shadow recorded as loaded into R.id.webView.
     */
    private static String page(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
