/*
 * Receives the outcome of a trade from the trade SDK and only logs it under the tag trade,
 * including the failure code and message.
 */
package com.dorrivik.taobaoke.activity.mine;

import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.TradeResult;

public class DemoTradeCallback implements AlibcTradeCallback {
    @Override
    public void onTradeSuccess(TradeResult tradeResult) {
        Log.i("trade", "交易成功");
    }

    @Override
    public void onFailure(int code, String msg) {
        Log.i("trade", "交易失败 code=" + code + " msg=" + msg);
    }
}
