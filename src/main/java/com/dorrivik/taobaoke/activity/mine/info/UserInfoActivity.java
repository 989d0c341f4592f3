/*
 * Displays and edits the user's profile. The profile arrives in the starting intent, tapping the
 * name row opens the nickname editor, and tapping the avatar row launches an image picker whose
 * result is sent to the presenter. The picked URI is kept in icon until the server replies, and
 * names posted on mRxManager update the name field.
 */
package com.dorrivik.taobaoke.activity.mine.info;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.view.CircleImageView;

import rx.functions.Action1;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter, UserInfoMode> implements UserInfoContract.View {
    /**
     * Request code that lets onActivityResult tell the image picker's reply apart from any other
     * result.
     */
    private static final int PICK_ICON = 1;
    private CircleImageView ivAvatar;
    private TextView tvName;
    private LinearLayout linearAvatar, linearName;
    /**
     * uid is read once in initView. icon holds the last picked image URI so that showIconResult
     * displays the same value the server accepted.
     */
    private String uid, icon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("个人信息");
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        ivAvatar = findViewById(R.id.ivAvatar);
        tvName = findViewById(R.id.tvName);
        linearAvatar = findViewById(R.id.linearAvatar);
        linearName = findViewById(R.id.linearName);
        TextView tvPhone = findViewById(R.id.tvPhone);
        TextView tvLevel = findViewById(R.id.tvLevel);

        // Expects the launching intent to carry a BaseBeanResult under the key data whose
        // getObject returns the user. The avatar is loaded only when its image URL is not empty.
        BaseBeanResult.SunshimDetail user = ((BaseBeanResult) getIntent().getSerializableExtra("data")).getObject();
        if (!user.getUserImg().isEmpty()) {
            loadIcon(user.getUserImg());
        }
        tvName.setText(user.getUserName());
        tvPhone.setText(user.getUserPhone());
        tvLevel.setText(user.getUserLevel());
        initListener();
    }

    private void initListener() {
        linearName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EditNicknameActivity.class);
                intent.putExtra("name", tvName.getText().toString());
                startActivity(intent);
            }
        });
        linearAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_ICON);
            }
        });
        // Values posted under "name" through mRxManager replace the displayed nickname, which
        // keeps this screen in step with edits made on the nickname screen.
        mRxManager.on("name", new Action1<String>() {
            @Override
            public void call(String s) {
                tvName.setText(s);
            }
        });
    }

    private void loadIcon(String url) {
        Glide.with(this).load(url).centerCrop().crossFade().into(ivAvatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a non-null URI is sent. A cancelled picker does not return
        // RESULT_OK, so it changes nothing.
        if (requestCode == PICK_ICON && resultCode == RESULT_OK && data != null && data.getData() != null) {
            icon = data.getData().toString();
            mPresenter.editUserIcon(uid, icon);
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void showIconResult(BaseBeanResult baseBeanResult) {
        // On code "0" the new avatar is shown and posted under "icon" for other listeners. Any
        // other code shows the server's result note and keeps the old image.
        if (baseBeanResult.getResult().equals("0")) {
            loadIcon(icon);
            mRxManager.post("icon", icon);
        } else {
            ToastUtil.showShort(mContext, baseBeanResult.getResultNote());
        }
    }

    @Override
    public void showNickResult(BaseBeanResult baseBeanResult) {

    }
}
