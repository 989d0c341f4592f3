/*
 * Robolectric tests of the ocean points mall, run with native graphics on a fixed 360x640 dp xhdpi
 * screen, with Backend.start called before each test. They cover the mall home and its entries,
 * the shop's tabs, filters and paging, goods detail, cart selection, totals and deletion, ordering
 * with a chosen address through to payment, address management, awards and a failed load. home and
 * cart open screens for a fresh user id, tap returns the intent a click started, page finds the
 * list of the current pager tab, total reads a cart total and resId gives the resource an image
 * was created from.
 */
package com.dorrivik.taobaoke.ocean;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.Backend;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.address.AddressManagerActivity;
import com.dorrivik.taobaoke.activity.award.AwardActivity;
import com.dorrivik.taobaoke.activity.ocean.OceanActivity;
import com.dorrivik.taobaoke.activity.ocean.detail.OceanShopDetailActivity;
import com.dorrivik.taobaoke.activity.ocean.shop.OceanShopActivity;
import com.dorrivik.taobaoke.activity.pay.PayActivity;
import com.dorrivik.taobaoke.activity.pay.PaySuccessActivity;
import com.dorrivik.taobaoke.activity.shopcar.ShopCarActivity;
import com.dorrivik.taobaoke.activity.shopcar.ordersure.OrderSureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OceanMallTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void oceanHomeListsGoodsAndOpensItsEntries() throws Exception {
        OceanActivity home = home("ocean-home");
        RecyclerView list = rows(home, 13);
        // Row 1 of the home list is 保温杯 at 119 ocean points.
        assertEquals("保温杯 500ml", text(row(list, 1), R.id.tvTitle));
        assertEquals("大洋119", text(row(list, 1), R.id.tvCoupon));
        assertEquals(ShopCarActivity.class.getName(), tap(home, R.id.base_right_image).getComponent().getClassName());
        assertEquals(AwardActivity.class.getName(), tap(home, R.id.ivDrawReward).getComponent().getClassName());
        // The ocean exchange entry starts an intent with type 0, and the no-money entry starts
        // OceanShopActivity with type 1.
        assertEquals("0", tap(home, R.id.ivOceanChange).getStringExtra("type"));
        Intent shop = tap(home, R.id.ivNoMoneyChange);
        assertEquals(OceanShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("type"));
    }

    @Test
    public void oceanShopPagesFollowTabsAndFilters() throws Exception {
        // The shop is built from the intent the home tap started, so it gets type 0 just as a real
        // launch would.
        final OceanShopActivity shop = open(OceanShopActivity.class, tap(home("ocean-shop"), R.id.ivOceanChange));
        final TabLayout tabs = shop.findViewById(R.id.tab);
        // Tabs come from the backend, so the test waits for all four before selecting one.
        assertTrue(Backend.await(() -> tabs.getTabCount() == 4));
        assertEquals("数码", tabs.getTabAt(1).getText());
        assertEquals("销量", text(shop, R.id.tvSeller));
        assertTrue(Backend.await(() -> page(shop).getAdapter().getItemCount() == 6));
        tabs.getTabAt(1).select();
        // Selecting tab 1, 数码, must reload that tab's list to two goods; page looks the list up
        // again on each call by the pager's current item.
        assertTrue(Backend.await(() -> page(shop).getAdapter().getItemCount() == 2));
        assertEquals("数据线三合一", text(row(page(shop), 0), R.id.tvTitle));
        shop.findViewById(R.id.tvNewest).performClick();
        // The newest filter reorders the 数码 list so that 蓝牙音箱 comes first.
        assertTrue(Backend.await(() -> "蓝牙音箱".equals(text(row(page(shop), 0), R.id.tvTitle))));
        tabs.getTabAt(0).select();
        assertTrue(Backend.await(() -> page(shop).getAdapter().getItemCount() == 6));
    }

    @Test
    public void oceanShopScrolledToTheEndAppendsTheNextPageUntilTheLast() throws Exception {
        final OceanShopActivity shop = open(OceanShopActivity.class, tap(home("ocean-pages"), R.id.ivOceanChange));
        assertTrue(Backend.await(() -> page(shop).getAdapter().getItemCount() == 6));
        final RecyclerView all = page(shop);
        // A refresh that fails offline comes first, so the later scrolls show that paging still
        // works after a failure.
        offline(() -> ((RefreshLayout) all.getParent()).beginRefreshing());
        row(all, 0);
        // Scrolling 5000 px down reaches the end of the list and appends two goods, going from 6
        // to 8, with 香薰蜡烛 last.
        all.scrollBy(0, 5000);
        assertTrue(Backend.await(() -> all.getAdapter().getItemCount() == 8));
        assertEquals("香薰蜡烛", text(row(all, 7), R.id.tvTitle));
        // A second scroll to the end asks past the last page; after a pause and a trivial await
        // the count must still be eight.
        all.scrollBy(0, 5000);
        Thread.sleep(300);
        Backend.await(() -> true);
        assertEquals(8, all.getAdapter().getItemCount());
    }

    @Test
    public void goodsDetailShowsTheTappedGoods() throws Exception {
        OceanActivity home = home("ocean-detail");
        // Row 3 of the home list is 蓝牙音箱, whose detail must show 300 points, ￥29 and its
        // description.
        tapRow(rows(home, 13), 3);
        OceanShopDetailActivity detail = next(home, OceanShopDetailActivity.class);
        assertTrue(shows(detail, R.id.tvName, "蓝牙音箱"));
        assertEquals("大洋 300", text(detail, R.id.tvOcean));
        assertEquals("￥29", text(detail, R.id.tvPrice));
        assertEquals("小巧便携，续航8小时。", text(detail, R.id.tvDesc));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void cartSelectsAndDeletes() throws Exception {
        final ShopCarActivity cart = cart("ocean-cart");
        RecyclerView list = rows(cart, 3);
        assertEquals("蓝牙音箱", text(row(list, 1), R.id.tvName));
        assertEquals("2", text(row(list, 1), R.id.etNum));
        cart.findViewById(R.id.linearAllSelect).performClick();
        row(list, 2).findViewById(R.id.ivSelect).performClick();
        // Rows 0 and 1 stay selected: row 0's 12.50 plus 2 × 29 for row 1 gives 70.50, and 119 + 2
        // × 300 gives 719 points.
        assertEquals("70.50", total(cart, R.id.tvPrice));
        assertEquals("719", total(cart, R.id.tvOcean));
        // The right text switches the bottom button to 删除, so the next tap deletes the two
        // selected rows, leaves one row and resets both totals to 0.
        cart.findViewById(R.id.base_right_text).performClick();
        assertEquals("删除", text(cart, R.id.tvBuy));
        cart.findViewById(R.id.tvBuy).performClick();
        assertEquals("零食礼盒", text(row(rows(list, 1), 0), R.id.tvName));
        assertEquals("0", total(cart, R.id.tvPrice));
        assertEquals("0", total(cart, R.id.tvOcean));
        // Select-all on the remaining row gives its price of 15.
        cart.findViewById(R.id.linearAllSelect).performClick();
        assertEquals("15", total(cart, R.id.tvPrice));
    }

    @Test
    public void cartTotalsFollowCountsAndSelectAll() throws Exception {
        ShopCarActivity cart = cart("ocean-cart-rules");
        RecyclerView list = rows(cart, 3);
        // Selecting row 1 and adding one makes its count 3, so the price total is 3 × 29 = 87.
        row(list, 1).findViewById(R.id.ivSelect).performClick();
        row(list, 1).findViewById(R.id.tvAdd).performClick();
        assertEquals("87", total(cart, R.id.tvPrice));
        assertEquals("3", text(row(list, 1), R.id.etNum));
        // After taking one back, row 1 gives 2 × 29 = 58 and 2 × 300 = 600 points; adding to the
        // unselected row 2 changes neither total.
        row(list, 1).findViewById(R.id.tvSub).performClick();
        row(list, 2).findViewById(R.id.tvAdd).performClick();
        assertEquals("58", total(cart, R.id.tvPrice));
        assertEquals("600", total(cart, R.id.tvOcean));
        // Select-all now adds row 0 at 12.50 and 119 points and row 2, raised to 2 × 15, at 300
        // points: 100.50 and 1019 in all.
        cart.findViewById(R.id.linearAllSelect).performClick();
        assertEquals("100.50", total(cart, R.id.tvPrice));
        assertEquals("1019", total(cart, R.id.tvOcean));
        assertEquals(R.mipmap.iv_select, resId(row(list, 0).findViewById(R.id.ivSelect)));
        // Unticking row 0 takes off its 12.50, leaving 88.00.
        row(list, 0).findViewById(R.id.ivSelect).performClick();
        assertEquals("88.00", total(cart, R.id.tvPrice));
        // Tapping select-all again clears every row, even though row 0 was already unticked, so
        // the points total drops to 0.
        cart.findViewById(R.id.linearAllSelect).performClick();
        assertEquals(R.mipmap.iv_noselect, resId(row(list, 2).findViewById(R.id.ivSelect)));
        assertEquals("0", total(cart, R.id.tvOcean));
        // Buying with nothing selected and, in delete mode, deleting with nothing selected each
        // get their own toast; both messages begin with a space.
        cart.findViewById(R.id.tvBuy).performClick();
        assertEquals(" 请选择商品", ShadowToast.getTextOfLatestToast());
        cart.findViewById(R.id.base_right_text).performClick();
        cart.findViewById(R.id.tvBuy).performClick();
        assertEquals(" 请选择删除的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderTakesTheAddressChosenAndOpensPayment() throws Exception {
        ShopCarActivity cart = cart("ocean-order");
        row(rows(cart, 3), 1).findViewById(R.id.ivSelect).performClick();
        cart.findViewById(R.id.tvBuy).performClick();
        final OrderSureActivity order = next(cart, OrderSureActivity.class);
        // Only the selected row 1 reaches the order, at 58 yuan and 600 points.
        assertEquals(1, ((RecyclerView) order.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("¥58", text(order, R.id.tvMoney));
        assertEquals("600", text(order, R.id.tvOcean));
        order.findViewById(R.id.tvBuy).performClick();
        assertEquals("请添加地址！", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.lladdress).performClick();
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        // The address manager is started for a result with request code 101 and type order; in
        // that mode tapping a row finishes the manager with RESULT_OK.
        assertEquals(101, request.requestCode);
        assertEquals("order", request.intent.getStringExtra("type"));
        AddressManagerActivity addresses = next(order, AddressManagerActivity.class);
        RecyclerView picker = rows(addresses, 2);
        // Edit opens an alert dialog that is dismissed unused, delete then removes row 0, and the
        // manager stays open until the remaining row is tapped.
        tapView(picker, row(picker, 0).findViewById(R.id.tvEdit));
        assertTrue(Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        tapView(picker, row(picker, 0).findViewById(R.id.tvDelete));
        rows(picker, 1);
        assertFalse(addresses.isFinishing());
        tapRow(picker, 0);
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        // The manager's result intent is passed back to the order screen with receiveResult, so
        // tvAddress shows the address that remained after the delete.
        shadowOf(order).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("上海市浦东新区世纪大道1号", text(order, R.id.tvAddress));
        order.findViewById(R.id.tvBuy).performClick();
        // The order is submitted before payment opens, so the test waits until a started activity
        // is there to take.
        assertTrue(Backend.await(() -> shadowOf(order).peekNextStartedActivity() != null));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("58", pay.getStringExtra("money"));
        // The order id handed to payment must be all digits.
        assertTrue(pay.getStringExtra("id").matches("\\d+"));
    }

    @Test
    public void payConfirmsToTheSuccessScreenWithTheOrderNumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("money", "58").putExtra("id", "1700000000001");
        PayActivity pay = open(PayActivity.class, intent);
        assertEquals("58", text(pay, R.id.tvMoney));
        // Choosing llZfb ticks its icon and unticks ivWx.
        pay.findViewById(R.id.llZfb).performClick();
        assertEquals(R.mipmap.iv_select, resId(pay.findViewById(R.id.ivZfb)));
        assertEquals(R.mipmap.iv_noselect, resId(pay.findViewById(R.id.ivWx)));
        // The success screen is built from the intent the confirm tap started, which carries the
        // id given to PayActivity.
        PaySuccessActivity done = open(PaySuccessActivity.class, tap(pay, R.id.tvSure));
        assertEquals("订单编号 1700000000001", text(done, R.id.tvOrder));
    }

    @Test
    public void addressesEditDeleteAndSetDefault() throws Exception {
        user("ocean-address");
        AddressManagerActivity screen = open(AddressManagerActivity.class, null);
        final RecyclerView list = rows(screen, 2);
        assertEquals("浙江省杭州市西湖区文三路100号", text(row(list, 0), R.id.tvAddress));
        // Setting row 1 as the default must move the tick from row 0 to row 1 while the list keeps
        // its two rows.
        row(list, 1).findViewById(R.id.llmoren).performClick();
        assertTrue(Backend.await(() -> resId(row(list, 1).findViewById(R.id.ivmoren)) == R.mipmap.iv_select));
        assertEquals(R.mipmap.iv_noselect, resId(row(list, 0).findViewById(R.id.ivmoren)));
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.tvEdit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view holds a group whose first child is the name field.
        ViewGroup fields = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((EditText) fields.getChildAt(0)).setText("李四");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The saved name must appear in row 0, and the test waits until it reads 李四.
        assertTrue(Backend.await(() -> "李四".equals(text(row(list, 0), R.id.tvName))));
        // Deleting row 0 leaves only the Shanghai address.
        row(list, 0).findViewById(R.id.tvDelete).performClick();
        rows(screen, 1);
        assertEquals("上海市浦东新区世纪大道1号", text(row(list, 0), R.id.tvAddress));
    }

    @Test
    public void awardsListTheUsersPrizes() throws Exception {
        AwardActivity awards = open(AwardActivity.class, tap(home("ocean-award"), R.id.ivDrawReward));
        RecyclerView list = rows(awards, 3);
        assertEquals("蓝牙音箱", text(row(list, 0), R.id.tvName));
        assertEquals("填写信息", text(row(list, 0), R.id.tvStatus));
        assertEquals("物流单号SF1234567890", text(row(list, 1), R.id.tvLogisticsTime));
        assertEquals("审核中", text(row(list, 2), R.id.tvStatus));
    }

    @Test
    public void failedLoadClosesTheLoadingDialog() throws Exception {
        user("ocean-offline");
        offline(() -> open(OceanActivity.class, null));
        // The failed load must dismiss the loading dialog it opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Calls user with the given id and opens OceanActivity without an intent.
     */
    private static OceanActivity home(String uid) throws Exception {
        user(uid);
        return open(OceanActivity.class, null);
    }

    private static ShopCarActivity cart(String uid) throws Exception {
        // Opens the cart from the intent that a tap on the mall home's right image started.
        return open(ShopCarActivity.class, tap(home(uid), R.id.base_right_image));
    }

    /**
     * Clicks the view and returns the next intent the activity started, or null if none; the
     * intent is consumed, so each tap's intent is read once.
     */
    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static RecyclerView page(OceanShopActivity shop) {
        ViewPager pager = shop.findViewById(R.id.viewPager);
        // The fragment is found by the pager's current index in the fragment manager's list, which
        // relies on that list holding the tab fragments in tab order.
        Fragment fragment = shop.getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
        return fragment.getView().findViewById(R.id.rv_content);
    }

    private static String total(ShopCarActivity cart, int id) {
        // Both the price and the ocean totals sit inside linearPrice, so a total is read by its id
        // within that container.
        return text(cart.findViewById(R.id.linearPrice), id);
    }

    /**
     * Returns the resource id the image's drawable was created from, which tells the ticked and
     * unticked icons apart.
     */
    private static int resId(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
