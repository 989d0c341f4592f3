/*
 * Serializable record of a goods id, a specification id and a count, all held as Strings with
 * plain accessors.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

/**
 * 类描述：商品
 */

public class GoodsListBean implements Serializable {
    private String goodsId;
    private String specifId;
    /**
     * count is text, not a number, so callers must parse it and handle null or non-numeric values.
     */
    private String count;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpecifId() {
        return specifId;
    }

    public void setSpecifId(String specifId) {
        this.specifId = specifId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
