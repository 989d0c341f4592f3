/*
 * A Robolectric test of the order screens reached from the mine page. MyOrderActivity must open on
 * its tracking tab out of four, and the list at pager index 1 holds two orders. Tapping the second
 * order opens OrderDetailActivity with its shop, money, ocean points and two goods. An unknown
 * order id must give an empty goods list.
 */
package com.dorrivik.taobaoke.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.order.MyOrderActivity;
import com.dorrivik.taobaoke.activity.mine.order.detail.OrderDetailActivity;
import com.dorrivik.taobaoke.adapter.MFragmentStatePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Test
    public void orderTabListsItsStateAndRowOpensDetail() throws Exception {
        View mine = mine("mine-order");
        mine.findViewById(R.id.tvRoad).performClick();
        MyOrderActivity orders = next((Activity) mine.getContext(), MyOrderActivity.class);
        TabLayout tabs = orders.findViewById(R.id.tab);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        assertEquals(4, tabs.getTabCount());
        // The tab at the pager's current index must read 跟踪中, so the screen starts on the tracking
        // tab.
        assertEquals("跟踪中", tabs.getTabAt(pager.getCurrentItem()).getText());

        RecyclerView list = ((MFragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_content);
        rows(list, 2);
        assertEquals("订单编号  1568423123165", text(row(list, 1), R.id.tvOrder));
        assertEquals("正在为您跟踪返利，请确认是否已付款", text(row(list, 1), R.id.tvStatus));

        tapRow(list, 1);
        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        assertTrue(shows(detail, R.id.orderNum, "1568423123165"));
        assertEquals("数码配件店", text(detail, R.id.shopName));
        assertEquals("138.90元", text(detail, R.id.money));
        assertEquals("13", text(detail, R.id.tvOcean));
        ImageView step = detail.findViewById(R.id.ivSelect);
        // The step icon is compared by the resource its drawable was created from and must be the
        // unselected one.
        assertEquals(R.mipmap.iv_noselect, shadowOf(step.getDrawable()).getCreatedFromResId());
        RecyclerView goods = detail.findViewById(R.id.recyclerView);
        assertEquals(2, rows(goods));
        assertEquals("硅胶手机壳", text(row(goods, 1), R.id.tvName));
        assertEquals("¥9.90", text(row(goods, 1), R.id.tvPrice));

        // Opened directly with id 0, which matches no order, the detail screen must come up with
        // zero goods.
        OrderDetailActivity unknown = open(OrderDetailActivity.class, new Intent().putExtra("id", "0"));
        rows((RecyclerView) unknown.findViewById(R.id.recyclerView), 0);
    }
}
