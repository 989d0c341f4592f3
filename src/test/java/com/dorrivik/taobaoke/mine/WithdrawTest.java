/*
 * Robolectric tests of withdrawing ocean points to an alipay account. withDraw opens
 * WithDrawActivity for a user id and checks that the account line has loaded; draw types an amount
 * and returns the toast shown by the publish tap. The tests cover a successful withdrawal and its
 * record, checks on the amount and the account that refuse it before sending, a refused amount,
 * paging of records and of the ocean bill, and a failed balance load.
 */
package com.dorrivik.taobaoke.mine;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.ocean.detail.OceanDetailActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.MineOceanActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.record.RecordActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.withdraw.WithDrawActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.zfb.ZfbBindActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorrivik.taobaoke.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /** WithDrawActivity once applyMoney has shown the available sum. */
    private static WithDrawActivity withDraw(String uid) throws Exception {
        user(uid);
        WithDrawActivity w = open(WithDrawActivity.class, null);
        // The account line is built from the uid, so this check shows the screen has loaded this
        // user's data.
        assertTrue(shows(w, R.id.tvAccount, "账户：" + uid + "@alipay.example"));
        return w;
    }

    private static String draw(WithDrawActivity w, String amount) {
        ((EditText) w.findViewById(R.id.etInput)).setText(amount);
        return tapToast(w.findViewById(R.id.tvPublish));
    }

    @Test
    public void withdrawIsListedInRecordsAndAccountRowOpensBinding() throws Exception {
        WithDrawActivity w = withDraw("mine-withdraw");
        // The hint shows 12.50 available; the 2.5 withdrawal then appears in the records as ￥2.50
        // and 250 ocean points, 100 points per yuan.
        assertEquals("请输入提取金额，当前可提取12.50元", ((EditText) w.findViewById(R.id.etInput)).getHint().toString());
        assertEquals("提现成功", draw(w, "2.5"));

        w.findViewById(R.id.base_right_text).performClick();
        RecyclerView records = next(w, RecordActivity.class).findViewById(R.id.rv_content);
        rows(records, 3);
        assertEquals("￥2.50", text(row(records, 0), R.id.tvMoney));
        assertEquals("大洋：250", text(row(records, 0), R.id.tvOcean));
        assertEquals("审核中", text(row(records, 0), R.id.tvStatus));
        assertTrue(shows(open(MineOceanActivity.class, null), R.id.tvTotalOcean, "1750"));

        w.findViewById(R.id.linearZfb).performClick();
        assertEquals("账号绑定", title(next(w, ZfbBindActivity.class)));
    }

    @Test
    public void amountOverSumAndMissingAccountAreRefusedBeforeSending() throws Exception {
        WithDrawActivity w = withDraw("mine-checks");
        // An empty amount, 12.51 (one fen over the 12.50 available) and a lone dot each get their
        // own message.
        assertEquals("请输入提现金额", draw(w, ""));
        assertEquals("超出可提现金额", draw(w, "12.51"));
        assertEquals("请输入正确的金额", draw(w, "."));
        // A result whose alipay field is empty makes the screen treat the account as missing, so
        // even a valid amount of 1 is refused.
        w.showPayResult(new Gson().fromJson("{'result':'0','object':{'available':'12.50','alipay':''}}", BaseBeanResult.class));
        assertEquals("请添加支付宝账号", draw(w, "1"));
    }

    @Test
    public void refusedWithdrawalShowsResultNote() throws Exception {
        // An amount of 0 is refused with the same message as a malformed amount.
        assertEquals("请输入正确的金额", draw(withDraw("mine-refused"), "0"));
    }

    @Test
    public void recordsLoadMoreStopsAtTotalPage() throws Exception {
        WithDrawActivity w = withDraw("mine-pages");
        // Seven withdrawals leave nine records in all, shown as a first page of six and a second
        // of three.
        for (int i = 0; i < 7; i++) {
            assertEquals("提现成功", draw(w, "1"));
        }
        RecordActivity record = open(RecordActivity.class, null);
        RecyclerView records = record.findViewById(R.id.rv_content);
        RefreshLayout refresh = record.findViewById(R.id.refresh);
        rows(records, 6);
        refresh.beginLoadingMore();
        rows(records, 9);
        // A third page would be past the last, so after a short pause and an idle main looper the
        // count must still be nine.
        refresh.beginLoadingMore();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, rows(records));
        assertEquals("已完成", text(row(records, 8), R.id.tvStatus));
    }

    @Test
    public void failedBalanceLoadSaysWhy() throws Exception {
        user("mine-offline");
        offline(() -> open(WithDrawActivity.class, null));
    }

    @Test
    public void oceanBillPullsAgainAfterAFailedRefresh() throws Exception {
        WithDrawActivity w = withDraw("mine-bill-pages");
        for (int i = 0; i < 5; i++) {
            assertEquals("提现成功", draw(w, "1"));
        }
        OceanDetailActivity bill = open(OceanDetailActivity.class, null);
        RefreshLayout refresh = bill.findViewById(R.id.refresh);
        rows(bill, 6);
        // A refresh that fails offline must not stop paging: loading more still adds a seventh
        // row, and a later refresh goes back to six.
        offline(() -> refresh.beginRefreshing());
        refresh.beginLoadingMore();
        rows(bill, 7);
        refresh.beginRefreshing();
        rows(bill, 6);
    }
}
