/*
 * Lets the user change their nickname: the current name comes in as the "name" intent extra and
 * fills the text field, and the confirm button sends the field text with the stored user id
 * through UserInfoPresenter.editUserNickname. The presenter's onStart calls showLoading, and
 * showNickResult or showErrorTip close the dialog again. On a "0" result the screen finishes and
 * posts the new name under the "name" tag of mRxManager so that listeners elsewhere can update.
 * The back image only finishes the screen.
 */
package com.dorrivik.taobaoke.activity.mine.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class EditNicknameActivity extends BaseActivity<UserInfoPresenter, UserInfoMode>
        implements UserInfoContract.View {

    private EditText mEditText;
    private ImageView ivLeft;
    private TextView tvSure;
    private String name, uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mEditText = findViewById(R.id.etName);
        ivLeft = findViewById(R.id.ivLeft);
        tvSure = findViewById(R.id.tvSure);
        // Listeners are attached before uid and name are read; the handlers use those fields only
        // when clicked, by which time both are set.
        initListener();
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        // If the extra is absent this is null, and setText then shows an empty field.
        name = getIntent().getStringExtra("name");
        mEditText.setText(name);
    }

    private void initListener() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = mEditText.getText().toString();
                // Only an empty string is rejected; a name made only of spaces passes and is sent
                // as typed.
                if (!name.isEmpty()){
                    mPresenter.editUserNickname(uid, name);
                }else {
                    ToastUtil.showShort(mContext, "昵称不能为空");
                }

            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String title) {
        LoadingDialog.showDialogForLoading(this, title, false);
    }

    @Override
    public void stopLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showErrorTip(String msg) {
        // Closes the dialog and also shows the subscriber's error message as a toast.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.showShort(mContext, msg);
    }

    /**
     * Left empty because this screen only edits the nickname and never calls editUserIcon.
     */
    @Override
    public void showIconResult(BaseBeanResult baseBeanResult) {

    }

    @Override
    public void showNickResult(BaseBeanResult baseBeanResult) {
        LoadingDialog.cancelDialogForLoading();
        // The server note is shown whether the edit succeeded or not.
        ToastUtil.showShort(mContext, baseBeanResult.getResultNote());
        if (baseBeanResult.getResult().equals("0")){
            finish();
            // Posts name, the text confirmed at click time, to whatever listens under the "name"
            // tag.
            mRxManager.post("name", name);
        }
    }
}
