/*
 * Serializable response holder that carries a generic payload of type T alongside dozens of
 * optional named fields, plus an inner SunshimDetail record reached through the object field.
 * Every member is a private field with a getter and setter that store and return the given value
 * or reference as is. Nothing is validated or parsed, and there are no defaults beyond Java's null
 * and zero. The fields are independent of one another, so a response may fill any subset while the
 * rest stay null, and no call order is required.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;
import java.util.List;

/**
 * T has no Serializable bound, so Java serialization of an instance works only when data is null
 * or serializable. The same holds for every non-null list element and nested bean; a
 * non-serializable one makes writeObject throw NotSerializableException.
 */
public class BaseBeanResult<T> implements Serializable {
    //版本号
    private String versionNumber;
    //版本名称
    private String versionName;
    //下载地址
    private String updataAddress;

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdataAddress() {
        return updataAddress;
    }

    public void setUpdataAddress(String updataAddress) {
        this.updataAddress = updataAddress;
    }

    /**
     * The accessors for descc and rewardOcean sit above the field list, while their fields are
     * declared further down. Java resolves fields regardless of declaration order, so moving
     * either block does not change behavior.
     */
    public String getDescc() {
        return descc;
    }

    public void setDescc(String descc) {
        this.descc = descc;
    }

    public String getRewardOcean() {
        return rewardOcean;
    }

    public void setRewardOcean(String rewardOcean) {
        this.rewardOcean = rewardOcean;
    }

    private String orderId;//支付宝订单号
    private String seller;//账户名称
    /**
     * Amounts and counts such as money, balance and the various Ocean totals are kept as raw
     * Strings. No method here parses or checks them, so callers must convert them and handle null,
     * empty or non-numeric text themselves.
     */
    private String money;//支付宝金额
    private String oderNum;
    private String balance;//余额
    /**
     * Each list field starts as null, not as an empty list. Its getter returns exactly the
     * reference last passed to the setter, so callers should null-check it, and changing the
     * returned list changes the one held here.
     */
    private List<RewardListBean> rewardList;
    private List<ScreenListBean> screenList;
    private List<OceanListBean> oceanList;
    private String rewardUrl;
    private String extendUrl;
    private String shareUrl;
    private String inviteRewardNum;
    private String inviteNum;
    private List<FriendRecordBean> friendRecordList;
    private List<AddressBean> addressList;
    /**
     * orderDtail is a single nested OrderDetailBean, while orderList holds many OrderBean entries.
     * They are separate fields, so setting one leaves the other untouched.
     */
    private OrderDetailBean orderDtail;
    private List<OrderBean> orderList;
    /**
     * These four Ocean totals repeat fields of the same name inside SunshimDetail. The outer and
     * inner copies are stored separately, so a response may fill one set while the other stays
     * null, and code must read from whichever one the payload filled.
     */
    private String totalWithDrawOcean;
    private String canWithDrawOcean;
    private String noReceiverOcean;
    private String freezeOcean;
    private String oceanUrl;
    private List<LevelBean> levelList;
    /**
     * uid, userImg, userName, userLevel and userFans, like inviteNum above, also exist in
     * SunshimDetail with the same names and types. Updating one copy never updates the other.
     */
    private String uid;
    private String userImg;
    private String userName;
    private String userLevel;
    private String userFans;
    private List<HotSearch> hotList;
    private String signOcore;
    private String descc;
    private String rewardOcean;
    /**
     * shopDetail here is a whole ShopBean, whereas ShopBean has its own String field also named
     * shopDetail. So getShopDetail().getShopDetail() returns that inner String.
     */
    private ShopBean shopDetail;
    private List<Fenlei> categoryList;
    /**
     * totalPage is a primitive int, so it reads 0 rather than null when never set, which cannot be
     * told apart from an explicit zero.
     */
    private int totalPage;
    private List<CommentBean> commentList;
    private String result;
    private String resultNote;
    /**
     * object is typed with the qualified name BaseBeanResult<T>.SunshimDetail because
     * SunshimDetail is a non-static inner class. The accessors below use the short name
     * SunshimDetail, which refers to the same type.
     */
    private BaseBeanResult<T>.SunshimDetail object;
    private String drawImg;
    private String purchaseImg;
    private String exchangeImg;
    private List<ShopBean> shopList;
    /**
     * ruleList holds SignBean entries, while shopList and shopDetail both use ShopBean. Each list
     * is independent and null until set.
     */
    private List<SignBean> ruleList;
    private String userOcean;

    /**
     * dataList holds MessageBean entries and annouceList holds GonggaoBean entries, each an id and
     * text pair. Like the other lists, they are null until set.
     */
    private List<MessageBean> dataList;
    private List<BannerBean> bannerList;
    private List<GonggaoBean> annouceList;
    /**
     * The Img fields from taobaoImg to signImg are independent Strings with no shared default. Any
     * one not set stays null.
     */
    private String taobaoImg;
    private String jiuImg;
    private String baskImg;
    private String shopImg;
    private String secretImg;
    private String secondImg;
    private String contactImg;
    private String invitationImg;
    private String signImg;


    /**
     * SunshimDetail is a non-static inner class, so every instance holds a hidden reference to the
     * BaseBeanResult it was created from. It can only be built through such an instance, as in
     * outer.new SunshimDetail(). Serializing it with Java serialization also writes that enclosing
     * object and its data.
     */
    public class SunshimDetail implements Serializable{
        private String alipay;
        private String available;
        private String canWithDrawOcean;
        private String consumeNum;
        private String freezeOcean;
        private String inviteNum;
        private String isPraise;
        private String levelUrl;
        private String noReceiverOcean;
        private String praiseNum;
        private String servicePhone;
        private String serviceQq;
        private String serviceWeixin;
        private String shareImgUrl;
        private String signStatus;
        private String state;
        private String sunburnDetail;
        private String sunburnId;
        /**
         * sunburnImg is a list of Strings here, while SunShim stores its sunburnImg as a single
         * String. Code moving values between the two types must convert between one value and
         * many.
         */
        private List<String> sunburnImg;
        private String sunburnTime;
        private String totalWithDrawOcean;
        private String uid;
        private String userFans;
        private String userImg;
        private String userLevel;
        private String userName;
        private String userPhone;
        /**
         * viewNum is the only int in this inner class, so like totalPage it reads 0 when unset.
         * The other counters, such as praiseNum and consumeNum, are Strings that read null.
         */
        private int viewNum;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        public String getAvailable() {
            return available;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        /**
         * state, signStatus and isPraise are Strings, so callers compare whatever flag values they
         * carry as text. Nothing here maps them to booleans or enums.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTotalWithDrawOcean() {
            return totalWithDrawOcean;
        }

        public void setTotalWithDrawOcean(String totalWithDrawOcean) {
            this.totalWithDrawOcean = totalWithDrawOcean;
        }

        public String getNoReceiverOcean() {
            return noReceiverOcean;
        }

        public void setNoReceiverOcean(String noReceiverOcean) {
            this.noReceiverOcean = noReceiverOcean;
        }

        public String getFreezeOcean() {
            return freezeOcean;
        }

        public void setFreezeOcean(String freezeOcean) {
            this.freezeOcean = freezeOcean;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public String getCanWithDrawOcean() {
            return canWithDrawOcean;
        }

        public void setCanWithDrawOcean(String canWithDrawOcean) {
            this.canWithDrawOcean = canWithDrawOcean;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserFans() {
            return userFans;
        }

        public void setUserFans(String userFans) {
            this.userFans = userFans;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getServiceWeixin() {
            return serviceWeixin;
        }

        public void setServiceWeixin(String serviceWeixin) {
            this.serviceWeixin = serviceWeixin;
        }

        public String getShareImgUrl() {
            return shareImgUrl;
        }

        public void setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
        }

        public String getServiceQq() {
            return serviceQq;
        }

        public void setServiceQq(String serviceQq) {
            this.serviceQq = serviceQq;
        }

        public String getConsumeNum() {
            return consumeNum;
        }

        public void setConsumeNum(String consumeNum) {
            this.consumeNum = consumeNum;
        }

        public String getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        public String getLevelUrl() {
            return levelUrl;
        }

        public void setLevelUrl(String levelUrl) {
            this.levelUrl = levelUrl;
        }

        public String getSunburnId() {
            return sunburnId;
        }

        public void setSunburnId(String sunburnId) {
            this.sunburnId = sunburnId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(String praiseNum) {
            this.praiseNum = praiseNum;
        }

        public String getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(String isPraise) {
            this.isPraise = isPraise;
        }

        public String getSunburnTime() {
            return sunburnTime;
        }

        public void setSunburnTime(String sunburnTime) {
            this.sunburnTime = sunburnTime;
        }

        public String getSunburnDetail() {
            return sunburnDetail;
        }

        public void setSunburnDetail(String sunburnDetail) {
            this.sunburnDetail = sunburnDetail;
        }

        /**
         * Returns the held list reference itself, so edits to the returned list are visible
         * through this object. It is null until setSunburnImg is called.
         */
        public List<String> getSunburnImg() {
            return sunburnImg;
        }

        public void setSunburnImg(List<String> sunburnImg) {
            this.sunburnImg = sunburnImg;
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOderNum() {
        return oderNum;
    }

    public void setOderNum(String oderNum) {
        this.oderNum = oderNum;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public List<ScreenListBean> getScreenList() {
        return screenList;
    }

    public void setScreenList(List<ScreenListBean> screenList) {
        this.screenList = screenList;
    }

    public List<OceanListBean> getOceanList() {
        return oceanList;
    }

    public void setOceanList(List<OceanListBean> oceanList) {
        this.oceanList = oceanList;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }

    public String getExtendUrl() {
        return extendUrl;
    }

    public void setExtendUrl(String extendUrl) {
        this.extendUrl = extendUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getInviteRewardNum() {
        return inviteRewardNum;
    }

    public void setInviteRewardNum(String inviteRewardNum) {
        this.inviteRewardNum = inviteRewardNum;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public List<FriendRecordBean> getFriendRecordList() {
        return friendRecordList;
    }

    public void setFriendRecordList(List<FriendRecordBean> friendRecordList) {
        this.friendRecordList = friendRecordList;
    }

    public List<AddressBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressBean> addressList) {
        this.addressList = addressList;
    }

    public OrderDetailBean getOrderDtail() {
        return orderDtail;
    }

    public void setOrderDtail(OrderDetailBean orderDtail) {
        this.orderDtail = orderDtail;
    }

    public List<OrderBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderBean> orderList) {
        this.orderList = orderList;
    }

    public String getTotalWithDrawOcean() {
        return totalWithDrawOcean;
    }

    public void setTotalWithDrawOcean(String totalWithDrawOcean) {
        this.totalWithDrawOcean = totalWithDrawOcean;
    }

    public String getCanWithDrawOcean() {
        return canWithDrawOcean;
    }

    public void setCanWithDrawOcean(String canWithDrawOcean) {
        this.canWithDrawOcean = canWithDrawOcean;
    }

    public String getNoReceiverOcean() {
        return noReceiverOcean;
    }

    public void setNoReceiverOcean(String noReceiverOcean) {
        this.noReceiverOcean = noReceiverOcean;
    }

    public String getFreezeOcean() {
        return freezeOcean;
    }

    public void setFreezeOcean(String freezeOcean) {
        this.freezeOcean = freezeOcean;
    }

    public String getOceanUrl() {
        return oceanUrl;
    }

    public void setOceanUrl(String oceanUrl) {
        this.oceanUrl = oceanUrl;
    }

    public List<LevelBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<LevelBean> levelList) {
        this.levelList = levelList;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserFans() {
        return userFans;
    }

    public void setUserFans(String userFans) {
        this.userFans = userFans;
    }

    public List<HotSearch> getHotList() {
        return hotList;
    }

    public void setHotList(List<HotSearch> hotList) {
        this.hotList = hotList;
    }

    public String getSignOcore() {
        return signOcore;
    }

    public void setSignOcore(String signOcore) {
        this.signOcore = signOcore;
    }

    public ShopBean getShopDetail() {
        return shopDetail;
    }

    public void setShopDetail(ShopBean shopDetail) {
        this.shopDetail = shopDetail;
    }

    public List<Fenlei> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Fenlei> categoryList) {
        this.categoryList = categoryList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<CommentBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * Returns the inner detail directly. It is null until setObject is called, since no instance
     * is created on demand.
     */
    public SunshimDetail getObject() {
        return object;
    }

    /**
     * Accepts any SunshimDetail, including one created from a different BaseBeanResult. The stored
     * instance keeps its reference to the object that created it, not to this one.
     */
    public void setObject(SunshimDetail object) {
        this.object = object;
    }

    public String getDrawImg() {
        return drawImg;
    }

    public void setDrawImg(String drawImg) {
        this.drawImg = drawImg;
    }

    public String getPurchaseImg() {
        return purchaseImg;
    }

    public void setPurchaseImg(String purchaseImg) {
        this.purchaseImg = purchaseImg;
    }

    public String getExchangeImg() {
        return exchangeImg;
    }

    public void setExchangeImg(String exchangeImg) {
        this.exchangeImg = exchangeImg;
    }

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }

    public List<SignBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<SignBean> ruleList) {
        this.ruleList = ruleList;
    }

    public String getUserOcean() {
        return userOcean;
    }

    public void setUserOcean(String userOcean) {
        this.userOcean = userOcean;
    }

    public List<MessageBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<MessageBean> dataList) {
        this.dataList = dataList;
    }

    public String getTaobaoImg() {
        return taobaoImg;
    }

    public void setTaobaoImg(String taobaoImg) {
        this.taobaoImg = taobaoImg;
    }

    public String getJiuImg() {
        return jiuImg;
    }

    public void setJiuImg(String jiuImg) {
        this.jiuImg = jiuImg;
    }

    public String getBaskImg() {
        return baskImg;
    }

    public void setBaskImg(String baskImg) {
        this.baskImg = baskImg;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getSecretImg() {
        return secretImg;
    }

    public void setSecretImg(String secretImg) {
        this.secretImg = secretImg;
    }

    public String getSecondImg() {
        return secondImg;
    }

    public void setSecondImg(String secondImg) {
        this.secondImg = secondImg;
    }

    public String getContactImg() {
        return contactImg;
    }

    public void setContactImg(String contactImg) {
        this.contactImg = contactImg;
    }

    public String getInvitationImg() {
        return invitationImg;
    }

    public void setInvitationImg(String invitationImg) {
        this.invitationImg = invitationImg;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<GonggaoBean> getAnnouceList() {
        return annouceList;
    }

    public void setAnnouceList(List<GonggaoBean> annouceList) {
        this.annouceList = annouceList;
    }

    /**
     * result and resultNote are plain Strings kept as received. This class neither interprets them
     * nor links them to whether data or any other field is filled.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    /**
     * data is the only field whose type depends on T. Like every field here, it starts as null.
     */
    private T data;

    public T getData() {
        return data;
    }

    /**
     * Stores the payload reference without copying or checking it; passing null clears it.
     */
    public void setData(T data) {
        this.data = data;
    }



}
