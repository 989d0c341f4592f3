/*
 * String keys for the preference store; MainFragment reads the user id under USER_ID, with ID as
 * its default, and saves the share image url under SHAREIMAGE.
 */
package com.dorrivik.taobaoke.constant;

public class Constants {
    public static final String USER_INFO= "USER_INFO";
    public static final String USER_ID = "USER_ID";
    public static final String ID = "";
    public static final String NAME = "NAME";
    public static final String ADDRESS = "ADDRESS";
    public static final String PHONE = "PHONE";
    public static final String SHAREIMAGE = "SHAREIMAGE";
}
