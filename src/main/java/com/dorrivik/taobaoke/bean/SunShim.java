/*
 * Serializable record for one sunburn post, holding its content, image, size, status, poster and
 * praise data as Strings. Every accessor stores or returns its field unchanged, and nothing
 * validates the fields or links them to each other.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

 public class SunShim implements Serializable {
     private String sunburnContent;   //内容
     /**
      * width and height are Strings, so any layout use needs them parsed, and the caller must
      * handle null or non-numeric text.
      */
     private String width;    //宽
    private String uid;
    private String height;        // 高
    private String sunburnId;     //晒晒id
    /**
     * sunburnImg is one String here, while SunshimDetail keeps a list of Strings under the same
     * name.
     */
    private String sunburnImg;      //晒晒内容图片
    private String status;        //晒晒状态
    private String userImg;
    private String userName;      //用户姓名
    /**
     * isPraise and praiseNum are separate Strings, and nothing here keeps the count in step with
     * the flag when either changes.
     */
    private String isPraise;
    private String praiseNum;

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getSunburnImg() {
        return sunburnImg;
    }

    public void setSunburnImg(String sunburnImg) {
        this.sunburnImg = sunburnImg;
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

    public String getSunburnId() {
        return sunburnId;
    }

    public void setSunburnId(String sunburnId) {
        this.sunburnId = sunburnId;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSunburnContent() {
        return sunburnContent;
    }

    public void setSunburnContent(String sunburnContent) {
        this.sunburnContent = sunburnContent;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
