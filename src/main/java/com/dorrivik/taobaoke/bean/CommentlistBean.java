/*
 * Reply wrapper that pairs a result string with a list of CommentBean rows.
 */
package com.dorrivik.taobaoke.bean;

import java.util.List;

public class CommentlistBean {
    private String result;
    private List<CommentBean> dataList;

    public String getResult() {
        return result;
    }

    public List<CommentBean> getDataList() {
        return dataList;
    }
}
