/*
 * Serializable cart entry holding the ids of the cart row, goods and spec, along with display
 * fields. Only title, price, stock, count and checked have setters.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class ShopCartBean implements Serializable {
    private String cartId;
    private String goodsId;
    private String specifId;
    private String goodsImage;
    private String goodsTitle;
    /**
     * specifPrice and stock are Strings, so they must be parsed before comparing stock with count
     * or summing prices.
     */
    private String specifPrice;
    private String stock;
    /**
     * count is an int here, while BaseRequestBean sends count as a String, so it has to be
     * converted when building a request.
     */
    private int count;
    /**
     * checked is false on a new object until setChecked changes it.
     */
    private boolean checked;

    public String getCartId() {
        return cartId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSpecifId() {
        return specifId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getSpecifPrice() {
        return specifPrice;
    }

    public void setSpecifPrice(String specifPrice) {
        this.specifPrice = specifPrice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
