/*
 * Write-only request bean. Callers fill only the setters a given request needs, and every field
 * they skip stays null. There are no getters, so the values are read only when the object is
 * turned into JSON.
 */
package com.dorrivik.taobaoke.bean;

import java.util.List;

/**
 * Request sent as the json query; each field name is its JSON key.
 */
public class BaseRequestBean {
    /**
     * Every field except the two lists is a String, numbers included. Page numbers, counts and
     * amounts are therefore set as text, for example setCount("2").
     */
    private String cmd;
    private String uid;
    private String type;
    /**
     * nowPage and page are separate keys, and setting one leaves the other null.
     */
    private String nowPage;
    private String page;
    private String userPhone;
    private String smsCode;
    private String password;
    private String invite;
    private String token;
    private String thirdUid;
    private String nickName;
    private String userIcon;
    private String title;
    private String content;
    private String sunburnId;
    private String bid;
    /**
     * This key is spelled commentContnet. Renaming the field would change the key that is sent.
     */
    private String commentContnet;
    private String categoryId;
    private String oceanId;
    private String shopId;
    private String goodsId;
    private String specifId;
    private String count;
    private String objId;
    private String addressId;
    /**
     * This key is spelled oderPrice as it stands, so renaming the field changes the key sent.
     */
    private String oderPrice;
    private String orderOcean;
    private String orderState;
    private String orderNum;
    private String accountId;
    private String money;
    private String name;
    private String account;
    private String username;
    private String city;
    private String address;
    /**
     * The two lists are the only non-string fields. goodsList holds GoodsListBean entries and
     * imgList holds plain strings.
     */
    private List<GoodsListBean> goodsList;
    private List<String> imgList;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setThirdUid(String thirdUid) {
        this.thirdUid = thirdUid;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSunburnId(String sunburnId) {
        this.sunburnId = sunburnId;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCommentContnet(String commentContnet) {
        this.commentContnet = commentContnet;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setOceanId(String oceanId) {
        this.oceanId = oceanId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSpecifId(String specifId) {
        this.specifId = specifId;
    }

    /**
     * count takes a String here, while ShopCartBean keeps count as an int, so the caller converts
     * it before setting it.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setOderPrice(String oderPrice) {
        this.oderPrice = oderPrice;
    }

    public void setOrderOcean(String orderOcean) {
        this.orderOcean = orderOcean;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show up in this
     * request.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * As with goodsList, the list is stored by reference, and a null argument leaves the key null.
     */
    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
