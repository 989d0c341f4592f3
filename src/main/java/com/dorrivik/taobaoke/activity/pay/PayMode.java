/*
 * Declares an empty class with no fields or methods.
 */
package com.dorrivik.taobaoke.activity.pay;

public class PayMode {
}
