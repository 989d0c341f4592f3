/*
 * A Robolectric test that opens the rebate and then the postage goods screens from MainActivity
 * and runs the same checks on both through checkTabs. Each screen must have six category tabs, a
 * first page of six goods, paging from six to ten rows, a seller filter that goes back to six
 * rows, and a second tab that loads again after its data is wiped.
 */
package com.dorrivik.taobaoke.home;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.postage.PostageActivity;
import com.dorrivik.taobaoke.activity.rebate.RebateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {

    @Before
    public void setUp() throws Exception {
        user("shoptabs-test");
    }

    @Test
    public void rebateAndPostageTabsShowGoodsAndFilterTapsRequestAgain() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.linearRebate).performClick();
        checkTabs(next(home, RebateActivity.class));
        home.findViewById(R.id.linearPostage).performClick();
        checkTabs(next(home, PostageActivity.class));
    }

    private void checkTabs(Activity shop) {
        assertEquals("商品列表", title(shop));
        TabLayout tabs = shop.findViewById(R.id.tab);
        assertEquals(6, tabs.getTabCount());
        assertEquals("女装", tabs.getTabAt(1).getText().toString());
        ViewPager pager = shop.findViewById(R.id.viewPager);
        // The tab fragments are reached through the pager adapter's getItem, and the first tab's
        // list must reach six goods.
        RecyclerView all = rows(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView(), 6);
        assertEquals("碎花连衣裙 夏季新款", text(row(all, 0), R.id.tvTitle));
        ((RefreshLayout) all.getParent()).beginLoadingMore();
        rows(all, 10);
        shop.findViewById(R.id.tvSeller).performClick();
        rows(all, 6);
        RecyclerView women = rows(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView(), 6);
        ((BaseQuickAdapter) women.getAdapter()).setNewData(null);
        pager.setCurrentItem(1);
        rows(women, 6);
    }
}
