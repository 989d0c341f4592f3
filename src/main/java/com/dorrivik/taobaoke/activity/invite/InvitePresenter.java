/*
 * Presenter for the invite screen, with no behaviour beyond its base class.
 */
package com.dorrivik.taobaoke.activity.invite;

public class InvitePresenter extends InviteContract.Presenter {
}
