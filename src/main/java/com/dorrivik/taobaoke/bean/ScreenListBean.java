/*
 * Serializable id and value pair for one filter option; the id's accessors come first, but the
 * order has no effect.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

/**
 * 类描述：筛选
 */

public class ScreenListBean implements Serializable {
    private String screenValue;
    private String screenId;

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getScreenValue() {
        return screenValue;
    }

    public void setScreenValue(String screenValue) {
        this.screenValue = screenValue;
    }
}
