/*
 * Serializable bean with one banner image field, which has a getter and no setter.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private String bannerImg;

    public String getBannerImg() {
        return bannerImg;
    }
}
