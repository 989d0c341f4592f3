// Stand-in for the Alibaba Baichuan trade SDK: the result of a finished trade.
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {
}
