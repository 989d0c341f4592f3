package com.dorrivik.taobaoke.bean;

import java.util.List;

/**
 * Detail reply that adds a result string and a list of image address strings to the inherited shop
 * fields.
 */
public class OceanShopDetailBean extends ShopBean {
    private String result;
    private List<String> shopImgList;

    public String getResult() {
        return result;
    }

    public List<String> getShopImgList() {
        return shopImgList;
    }
}
