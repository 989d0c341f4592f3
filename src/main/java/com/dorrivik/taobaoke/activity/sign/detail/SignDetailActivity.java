/*
 * Sign-detail screen whose initView sets only the header title. Its showData handles a sign reply
 * and reads the user and sign values only when the result code is "0". The presenter is wired to
 * the model in initPresenter.
 */
package com.dorrivik.taobaoke.activity.sign.detail;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class SignDetailActivity extends BaseActivity<SignDetailPresenter, SignDetailMode> implements SignDetailContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        setHeadTitle("签到");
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
        // Any result other than "0" returns without reading any field.
        if (baseBeanResult.getResult().equals("0")) {
            baseBeanResult.getUserOcean();
            baseBeanResult.getSignOcore();
        }
    }
}
