/*
 * Shows four share icons. Tapping an icon records a numeric type code and starts a share of one
 * fixed image through UmengShare, with this activity as the listener. When the share library
 * reports success in onResult, the presenter sends the stored user id and that type to the server.
 * type is state that onClick sets and onResult reads later, so each report carries the code of the
 * most recently tapped icon. onActivityResult passes results on to UMShareAPI so the share library
 * can finish its flow.
 */
package com.dorrivik.taobaoke.activity.invite.img;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.utils.UmengShare;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareImgActivity extends BaseActivity<ShareImagePresenter, ShareImageMode> implements ShareImageContract.View, View.OnClickListener, UMShareListener {
    private ImageView ivWeixin;
    private ImageView ivWxCircle;
    private ImageView ivQq;
    private ImageView ivQqCircle;
    /**
     * Every share uses this same image address, whichever of the four icons was tapped.
     */
    String picurl = "http://pic33.nipic.com/20130916/3420027_192919547000_2.jpg";
    private String uid;
    /**
     * Share code sent to the server. onClick sets it before each share: 1 for ivWeixin, 2 for
     * ivWxCircle, 3 for ivQq and 4 for ivQqCircle. It stays null until an icon is tapped.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_img;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; presenter calls such as the one in onResult
        // need both to be set here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("邀请赚钱");
        // User id from preferences, with an empty-string default when none is stored; it is sent
        // unchanged with every share report.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        ivWeixin = findViewById(R.id.ivWeixin);
        ivWxCircle = findViewById(R.id.ivWxCircle);
        ivQq = findViewById(R.id.ivQq);
        ivQqCircle = findViewById(R.id.ivQqCircle);
        ivWeixin.setOnClickListener(this);
        ivWxCircle.setOnClickListener(this);
        ivQq.setOnClickListener(this);
        ivQqCircle.setOnClickListener(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")) {

        }
    }

    @Override
    public void onClick(View view) {
        // Each case sets type before it starts the share, so a later onResult reports the code
        // that matches the icon tapped.
        switch (view.getId()) {
            case R.id.ivQq:
                type = "3";
                UmengShare.UmengShare(this, SHARE_MEDIA.QQ, picurl, this);
                break;
            case R.id.ivQqCircle:
                type = "4";
                UmengShare.UmengShare(this, SHARE_MEDIA.QZONE, picurl, this);
                break;
            case R.id.ivWeixin:
                type = "1";
                UmengShare.UmengShare(this, SHARE_MEDIA.WEIXIN, picurl, this);
                break;
            case R.id.ivWxCircle:
                type = "2";
                UmengShare.UmengShare(this, SHARE_MEDIA.WEIXIN_CIRCLE, picurl, this);
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.i("um", "分享开始");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.i("um", "分享成功啦");
        mPresenter.share(uid, type);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.i("um", "分享失败啦" + throwable.toString());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.i("um", "分享取消了");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the activity result to UMShareAPI lets the share library handle shares that
        // come back to this activity through a result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
