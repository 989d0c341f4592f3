// Stand-in for the Umeng share SDK: the listener type of a platform login.
package com.umeng.socialize;

public interface UMAuthListener {
}
