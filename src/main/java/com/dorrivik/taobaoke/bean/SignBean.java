/*
 * Serializable rule row holding a title, a status and a number, all strings and read-only through
 * getters.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class SignBean implements Serializable {
    private String ruleTitle;
    private String ruleStatus;
    private String ruleNum;

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getRuleStatus() {
        return ruleStatus;
    }

    public String getRuleNum() {
        return ruleNum;
    }
}
