/*
 * Binding screen that sets its title and shows a toast when a code request reports result 0. Its
 * other view callbacks have empty bodies, so bind replies and error messages show nothing on
 * screen.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.zfb;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class ZfbBindActivity extends BaseActivity<ZfbBindPresenter, ZfbBindMode> implements ZfbBindContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_zfb_bind;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setHeadTitle("账号绑定");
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
    public void showResult(BaseBeanResult baseBeanResult) {

    }

    @Override
    public void showSmsResult(BaseBeanResult baseBeanResult) {
        // Any result other than 0 is ignored. The toast takes getApplication() as its context.
        if (baseBeanResult.getResult().equals("0")){
            ToastUtil.showShort(getApplication(),"获取验证码成功");
        }

    }
}
