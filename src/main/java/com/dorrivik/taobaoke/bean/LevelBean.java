/*
 * Serializable entry pairing a level name with an invite count and a consume count, each a String
 * with plain accessors.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class LevelBean implements Serializable {
    private String levelName;
    /**
     * Both counts are Strings, so comparing them numerically requires parsing first.
     */
    private String inviteNum;
    private String consumeNum;


    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public String getConsumeNum() {
        return consumeNum;
    }

    public void setConsumeNum(String consumeNum) {
        this.consumeNum = consumeNum;
    }
}
