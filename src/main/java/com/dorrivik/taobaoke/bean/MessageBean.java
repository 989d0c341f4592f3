/*
 * Flat bean that holds every kind of row one reply list can carry: address, level and invite,
 * reward, delivery and message fields, plus the inherited shop fields. The class has getters only,
 * and any field a row does not carry stays null.
 */
package com.dorrivik.taobaoke.bean;

/**
 * One row of BaseBeanResult.dataList; the shop row fields come from ShopBean.
 */
public class MessageBean extends ShopBean {
    /**
     * The address fields include isdefault, which is a String rather than a boolean, so it must be
     * compared as text.
     */
    private String addressId;
    private String username;
    private String userPhone;
    private String city;
    private String address;
    private String isdefault;
    private String levelName;
    /**
     * inviteNum and consumeNum are Strings too, so they must be parsed before doing arithmetic.
     */
    private String inviteNum;
    private String consumeNum;
    /**
     * The reward fields hold text as received. rewardStatus and collarRewardTime are not parsed
     * into numbers or dates.
     */
    private String rewardCover;
    private String rewardTitle;
    private String rewardTime;
    private String rewardStatus;
    private String collarRewardTime;
    private String deliverId;
    private String name;
    private String phone;
    private String time;
    /**
     * title and price here are separate from the inherited shop name and shop price.
     * OrderDetailAdapter reads only the shop ones.
     */
    private String title;
    private String messageTitle;
    private String messageDetail;
    private String messageTime;
    private String zhifubao;
    private String price;
    private String status;
    private String hotContent;

    public String getAddressId() {
        return addressId;
    }

    public String getUsername() {
        return username;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public String getConsumeNum() {
        return consumeNum;
    }

    public String getRewardCover() {
        return rewardCover;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public String getCollarRewardTime() {
        return collarRewardTime;
    }

    public String getDeliverId() {
        return deliverId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageDetail() {
        return messageDetail;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getZhifubao() {
        return zhifubao;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getHotContent() {
        return hotContent;
    }
}
