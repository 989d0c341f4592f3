// Stand-in for the Alibaba Baichuan trade SDK: the trade page of a URL.
package com.alibaba.baichuan.android.trade.page;

public class AlibcPage extends AlibcBasePage {
    public AlibcPage(String url) {
    }
}
