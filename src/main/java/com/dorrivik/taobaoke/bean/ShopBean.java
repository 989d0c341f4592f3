/*
 * Serializable description of one shop item, holding a name, id, cover, detail, share link, ticket
 * and three price-like values. All are Strings, and the getters and setters store and return them
 * unchanged.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class ShopBean implements Serializable{
    /**
     * shopPrice, ocean and handPrice are text, so comparing or totaling them means parsing each
     * one, and any may be null or non-numeric.
     */
    private String shopPrice;//市场价
    private String ocean;        //现价
    private String handPrice;   //商品零售价
    private String shopName;    //名称
    private String shopId;        //品牌id
    private String shopCover;      //封面
    /**
     * shopDetail here is a String, while BaseBeanResult has a ShopBean field of the same name, so
     * the two are not interchangeable.
     */
    private String shopDetail;
    private String shareUrl;
    private String shopTicket;

    public String getShopDetail() {
        return shopDetail;
    }

    public void setShopDetail(String shopDetail) {
        this.shopDetail = shopDetail;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShopTicket() {
        return shopTicket;
    }

    public void setShopTicket(String shopTicket) {
        this.shopTicket = shopTicket;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public String getOcean() {
        return ocean;
    }

    public void setOcean(String ocean) {
        this.ocean = ocean;
    }

    public String getHandPrice() {
        return handPrice;
    }

    public void setHandPrice(String handPrice) {
        this.handPrice = handPrice;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopCover() {
        return shopCover;
    }

    public void setShopCover(String shopCover) {
        this.shopCover = shopCover;
    }
}
