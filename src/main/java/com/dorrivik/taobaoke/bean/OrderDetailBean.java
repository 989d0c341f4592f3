package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

/**
 * Empty serializable bean with no fields or methods.
 */
public class OrderDetailBean implements Serializable {
}
