/*
 * Server root; its trailing slash lets relative endpoint paths append cleanly.
 */
package com.dorrivik.taobaoke.api;

public class Url {
    //服务器
    public static final String BASE_URL = "https://203.0.113.10:8088/";
}
