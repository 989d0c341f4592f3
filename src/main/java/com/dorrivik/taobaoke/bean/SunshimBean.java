/*
 * Paged reply wrapper holding a result string, the total page count as an int, and one page of
 * SunShim rows.
 */
package com.dorrivik.taobaoke.bean;

import java.util.List;

public class SunshimBean {
    private String result;
    private int totalPage;
    private List<SunShim> dataList;

    public String getResult() {
        return result;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<SunShim> getDataList() {
        return dataList;
    }
}
