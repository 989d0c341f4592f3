/*
 * Model for the invite screen; it adds nothing beyond InviteContract.Model.
 */
package com.dorrivik.taobaoke.activity.invite;

public class InviteMode implements InviteContract.Model {
}
