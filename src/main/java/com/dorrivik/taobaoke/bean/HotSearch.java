package com.dorrivik.taobaoke.bean;

/**
 * 类描述：热搜搜索
 */

public class HotSearch {
}
