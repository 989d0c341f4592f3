/*
 * Reply wrapper that pairs a result string with a list of ShopCartBean cart entries.
 */
package com.dorrivik.taobaoke.bean;

import java.util.List;

public class ShopcarbaseBean {
    private String result;
    private List<ShopCartBean> object;

    public String getResult() {
        return result;
    }

    public List<ShopCartBean> getObject() {
        return object;
    }
}
