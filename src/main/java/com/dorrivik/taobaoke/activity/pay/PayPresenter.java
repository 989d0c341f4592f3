/*
 * Declares an empty class with no members and no superclass beyond Object.
 */
package com.dorrivik.taobaoke.activity.pay;

public class PayPresenter {
}
