/*
 * Serializable comment row holding the commenter's icon, user name, time and text, all as strings
 * with getters only.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {
    private String icon;
    private String userName;
    private String commentTime;
    private String commentContent;

    public String getIcon() {
        return icon;
    }

    public String getUserName() {
        return userName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }
}
