/*
 * Lets the user submit a diamond application. A tap on tvApply sends the stored user id through
 * the presenter, which shows a loading dialog while the request runs. The reply reaches showData:
 * a result of "0" closes the screen, and every reply shows the server's result note as a toast.
 * Request errors also become a short toast.
 */
package com.dorrivik.taobaoke.activity.mine.level.apply;

import android.view.View;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

/**
 * 钻石申请
 */

public class JewelActivity extends BaseActivity<JewelPresenter, JewelMode>
        implements JewelContract.View{

    private TextView tvApply;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jewel;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
        // The uid is read when the presenter is bound and reused for every tap; if none is stored,
        // it is the empty string.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
    }

    @Override
    public void initView() {
        setHeadTitle("钻石申请");
        tvApply = findViewById(R.id.tvApply);
        initListener();
    }

    private void initListener(){
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new apply request with the uid captured at setup.
                mPresenter.apply(uid);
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
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")){
            // On success the activity finishes, and the result note is still toasted through
            // mContext.
            finish();
            ToastUtil.showShort(mContext,baseBeanResult.getResultNote());
        }else {
            ToastUtil.showShort(mContext,baseBeanResult.getResultNote());
        }
    }
}
