/*
 * Serializable order summary with a number, a status and a shop image. The number and status can
 * be changed through setters, while the image is read-only.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    private String orderNum;
    private String orderStatus;
    private String shopImg;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getShopImg() {
        return shopImg;
    }
}
