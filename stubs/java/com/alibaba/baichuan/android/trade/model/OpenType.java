// Stand-in for the Alibaba Baichuan trade SDK: how a page would be opened.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
