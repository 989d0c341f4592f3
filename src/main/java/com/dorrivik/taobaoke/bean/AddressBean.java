/*
 * Empty serializable bean with no fields or methods.
 */
package com.dorrivik.taobaoke.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
}
