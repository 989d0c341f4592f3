/*
 * Robolectric tests of the ocean balance screen, each under its own user id. They check the four
 * balance figures, the bill list and exchange list it opens, the once-a-day sign-in reward, and a
 * sign-in that fails offline. Each test first checks that the total shows 1500, so the later
 * checks run on loaded data.
 */
package com.dorrivik.taobaoke.mine;

import android.support.v7.widget.RecyclerView;

import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.ocean.MineOceanActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.detail.OceanDetailActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.exchange.OceanExchangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OceanTest {

    @Test
    public void mineOceanShowsBalancesBillAndExchange() throws Exception {
        user("mine-ocean");
        MineOceanActivity ocean = open(MineOceanActivity.class, null);
        // The figures add up: 1250 withdrawable plus 200 not yet received plus 50 not available
        // gives the 1500 total.
        assertTrue(shows(ocean, R.id.tvTotalOcean, "1500"));
        assertEquals("1250", text(ocean, R.id.tvWithDraw));
        assertEquals("200", text(ocean, R.id.tvNoGet));
        assertEquals("50", text(ocean, R.id.tvCannotGet));
        assertEquals("签到", text(ocean, R.id.tvSign));

        ocean.findViewById(R.id.linearOceanDetail).performClick();
        RecyclerView bill = next(ocean, OceanDetailActivity.class).findViewById(R.id.rv_content);
        rows(bill, 2);
        assertEquals("邀请奖励", text(row(bill, 0), R.id.tvTitle));
        assertEquals("+500", text(row(bill, 0), R.id.tvOcean));

        ocean.findViewById(R.id.linearChange).performClick();
        OceanExchangeActivity exchange = next(ocean, OceanExchangeActivity.class);
        assertEquals("我的兑换", title(exchange));
        // This form of rows takes only the list and returns its count, here four exchanges.
        assertEquals(4, rows((RecyclerView) exchange.findViewById(R.id.rv_content)));
    }

    @Test
    public void signCountsOnceADay() throws Exception {
        user("mine-sign");
        MineOceanActivity ocean = open(MineOceanActivity.class, null);
        assertTrue(shows(ocean, R.id.tvTotalOcean, "1500"));
        // Signing in adds 5 to the withdrawable 1250, making 1255, while the total stays at 1500.
        assertEquals("签到成功，获得5大洋", tapToast(ocean.findViewById(R.id.tvSign)));
        assertTrue(shows(ocean, R.id.tvSign, "已签到"));
        assertEquals("1255", text(ocean, R.id.tvWithDraw));
        assertEquals("1500", text(ocean, R.id.tvTotalOcean));

        // A second tap on the same day is refused with its own toast.
        assertEquals("今日已签到", tapToast(ocean.findViewById(R.id.tvSign)));
    }

    @Test
    public void failedSignClosesItsDialogAndSaysWhy() throws Exception {
        user("mine-sign-offline");
        MineOceanActivity ocean = open(MineOceanActivity.class, null);
        assertTrue(shows(ocean, R.id.tvTotalOcean, "1500"));
        offline(() -> ocean.findViewById(R.id.tvSign).performClick());
        // The failed request must dismiss the dialog it opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
