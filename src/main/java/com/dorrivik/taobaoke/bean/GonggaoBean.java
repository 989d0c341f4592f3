/*
 * Serializable pair of Strings, an id and a text, for one announcement item; the accessors store
 * and return them unchanged, and both start as null.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

/**公告
 */

 public class GonggaoBean implements Serializable {
     private String annouceId;    //公告id
     private String annouceText;      //公告内容

     public String getAnnouceId() {
         return annouceId;
     }

     public void setAnnouceId(String annouceId) {
         this.annouceId = annouceId;
     }

     public String getAnnouceText() {
         return annouceText;
     }

     public void setAnnouceText(String annouceText) {
         this.annouceText = annouceText;
     }
 }
