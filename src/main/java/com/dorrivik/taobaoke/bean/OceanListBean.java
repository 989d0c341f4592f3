/*
 * Serializable name and id pair for one Ocean list item; both are Strings, null until set and
 * returned unchanged.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

/**
 * 类描述：海洋币兑换
 */

public class OceanListBean implements Serializable {
    private String oceanName;
    private String oceanId;

    public String getOceanName() {
        return oceanName;
    }

    public void setOceanName(String oceanName) {
        this.oceanName = oceanName;
    }

    public String getOceanId() {
        return oceanId;
    }

    public void setOceanId(String oceanId) {
        this.oceanId = oceanId;
    }
}
