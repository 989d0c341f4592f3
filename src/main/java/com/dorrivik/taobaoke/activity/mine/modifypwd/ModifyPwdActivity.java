/*
 * Shows the change-password layout and sets its header title; initPresenter is left empty here,
 * whereas the ocean screen calls setVM there.
 */
package com.dorrivik.taobaoke.activity.mine.modifypwd;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;

/**
 * Describe:修改密码
 */
public class ModifyPwdActivity extends BaseActivity{
  @Override
  public int getLayoutId() {
    return R.layout.activity_modify_pwd;
  }

  @Override
  public void initPresenter() {

  }

  @Override
  public void initView() {
    setHeadTitle("修改密码");
  }
}
