/*
 * Lets the user publish a text post. The button checks the typed text and, if it is not empty,
 * asks the presenter to publish it with the uid read at startup. The reply arrives in showData,
 * which closes the screen on success, while the loading and error callbacks drive the
 * LoadingDialog.
 */
package com.dorrivik.taobaoke.activity.sunshim.publish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.ArrayList;

public class PublishActivity extends BaseActivity<PublishPresenter, PublishMode> implements PublishContract.View {
    private EditText etContent;
    private Button btPublish;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("发布晒单");
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        etContent = findViewById(R.id.etContent);
        btPublish = findViewById(R.id.btPublish);
        btPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                // Empty text is rejected locally with a toast and no request is made.
                // Whitespace-only text is not empty, so it is still sent.
                if (content.isEmpty()) {
                    ToastUtil.showShort(mContext, "请输入晒单内容");
                } else {
                    // The image list is always passed empty, so a post carries only its text.
                    mPresenter.publishSunburn(uid, content, new ArrayList<String>());
                }
            }
        });
    }

    @Override
    public void showLoading(String title) {
        LoadingDialog.showDialogForLoading(this, title, true);
    }

    @Override
    public void stopLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showErrorTip(String msg) {
        // Cancelling the dialog before the toast ensures a failed publish does not leave the
        // loading dialog showing.
        LoadingDialog.cancelDialogForLoading();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")) {
            finish();
        } else {
            ToastUtil.showShort(mContext, baseBeanResult.getResultNote());
        }
    }

    @Override
    public void showTokenResult(BaseBeanResult tokenResult) {

    }
}
