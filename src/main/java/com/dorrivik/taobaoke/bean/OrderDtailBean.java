package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class OrderDtailBean implements Serializable {
}
