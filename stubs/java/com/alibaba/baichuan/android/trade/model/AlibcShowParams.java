// Stand-in for the Alibaba Baichuan trade SDK: how a trade page would be shown.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
    public AlibcShowParams(OpenType openType, boolean isClose) {
    }
}
