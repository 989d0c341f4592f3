/*
 * Static helpers over the Umeng social SDK that share a web link, or text with an optional image,
 * to a chosen SHARE_MEDIA platform, and start third-party OAuth authorization. Results go to the
 * listener each caller supplies.
 */
package com.dorrivik.taobaoke.utils;

import android.app.Activity;

import com.dorrivik.taobaoke.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmengShare {
    /**
     * Set on every UmengLogin call, so it holds the UMShareAPI obtained for the activity of the
     * latest login.
     */
    public static UMShareAPI mShareAPI;

    //链接分享
    public static void UmengShare(Activity mActivity, SHARE_MEDIA type, String URL, UMShareListener umShareListener) {

        // The link serves as both the target and the description, with the app name as title and
        // the launcher icon as thumbnail.
        UMWeb web = new UMWeb(URL);
        web.setTitle(mActivity.getString(R.string.app_name));//标题
        web.setThumb(new UMImage(mActivity, R.mipmap.ic_launcher));  //缩略图
        web.setDescription(URL);//描述

        new ShareAction(mActivity)
                .withMedia(web)
                .setPlatform(type)
                .setCallback(umShareListener)
                .share();

    }

    //图片分享
    public static void SharePic(Activity mActivity, String title, String context, SHARE_MEDIA Sharetype, String picurl, UMShareListener umShareListener) {

        // With a null picurl only the text is shared; otherwise an image built from picurl is sent
        // along with it.
        if (picurl != null) {
            new ShareAction(mActivity).setPlatform(Sharetype)
                    .withText(context)
                    .withMedia(new UMImage(mActivity, picurl))
                    .setCallback(umShareListener).share();
        } else {
            new ShareAction(mActivity).setPlatform(Sharetype)
                    .withText(context)
                    .setCallback(umShareListener).share();
        }

    }

    /***
     * 第三方授权
     * type为第三方平台SHARE_MEDIA枚举类型，umAuthListener为监听
     */
    public static void UmengLogin(Activity mActivity, SHARE_MEDIA type, UMAuthListener umAuthListener) {
        mShareAPI = UMShareAPI.get(mActivity);
        // Starts OAuth for the given platform; the outcome arrives in umAuthListener.
        mShareAPI.doOauthVerify(mActivity, type, umAuthListener);
    }
}
