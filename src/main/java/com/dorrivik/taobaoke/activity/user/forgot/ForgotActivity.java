/*
 * Password-reset screen: it validates the phone number and the new password typed twice, then
 * hands phone, password and SMS code to ForgotPresenter, which answers through showForgetResult or
 * showErrorTip. Requesting a code starts a countdown on the code button and disables it until the
 * helper's finish listener restores it. A result of "0" from the reset opens LoginActivity and
 * closes this screen.
 */
package com.dorrivik.taobaoke.activity.user.forgot;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.user.login.LoginActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.utils.CountDownButtonHelper;

public class ForgotActivity extends BaseActivity<ForgotPresenter, ForgotModel> implements ForgotContract.View {

    private TextView mHuoquTv,mSureTv;
    private EditText mPhoneEd,mYanzhengmaEd,mNewPassEd,mMoreNewPassEd;
    private String phone,newpass,morepass,yaoqingren,yanzhengma;
    CountDownButtonHelper helper;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; its methods use mView and mModel, so this
        // must happen before a button click reaches them.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("忘记密码");
        mPhoneEd = findViewById(R.id.etPhone);
        mYanzhengmaEd = findViewById(R.id.etCode);
        mNewPassEd = findViewById(R.id.etPassword);
        mMoreNewPassEd = findViewById(R.id.etmorePassword);
        mHuoquTv = findViewById(R.id.tvGetCode);
        mSureTv = findViewById(R.id.tvBind);
        helper=new CountDownButtonHelper(mHuoquTv,"倒计时",60,1);
        // This listener is the only place the code button is re-enabled; showSmsCodeResult does
        // nothing and an error only shows a toast.
        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
            @Override
            public void finish() {
                mHuoquTv.setText("获取验证码");
                mHuoquTv.setEnabled(true);
            }
        });
        initListener();
    }

    private void initListener() {
        mHuoquTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSmsCode();
            }
        });
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forget();
            }
        });
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void showForgetResult(BaseBeanResult baseBeanResult) {
        // The server note is shown for every result; on any result code other than "0" the user
        // stays here with the inputs intact.
        ToastUtil.showShort(mContext, baseBeanResult.getResultNote());
        if (baseBeanResult.getResult().equals("0")) {
            startActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void showSmsCodeResult(BaseBeanResult baseBeanResult) {

    }

    /**
     * 获取验证码
     */
    private void sendSmsCode(){
        String phone=mPhoneEd.getText().toString();
        // With an empty phone nothing starts; otherwise the button is disabled so the countdown
        // cannot be restarted by a second tap.
        if (phone.isEmpty()){
            ToastUtil.showShort(mContext,"手机号不能为空");
        }else{
            helper.start();
            mHuoquTv.setEnabled(false);
            mPresenter.getSmsCode(phone,"1");
        }
    }

    /**
     * 校验输入后重置密码，成功后返回登录页
     */
    private void forget(){
        phone=mPhoneEd.getText().toString();
        yanzhengma=mYanzhengmaEd.getText().toString();
        newpass=mNewPassEd.getText().toString();
        morepass=mMoreNewPassEd.getText().toString();
        // Checks stop at the first failure, e.g. an empty phone plus mismatched passwords reports
        // only the phone. The code field is sent as typed, without an emptiness check.
        if (phone.isEmpty()){
            ToastUtil.showShort(mContext,"手机号不能为空");
        }else if (newpass.isEmpty()){
            ToastUtil.showShort(mContext,"密码不能为空");
        }else if (morepass.isEmpty()){
            ToastUtil.showShort(mContext,"确认密码不能为空");
        }else if (!newpass.equals(morepass)){
            ToastUtil.showShort(mContext,"两次输入的密码不一样");
        }else {
            mPresenter.forget(phone, newpass, yanzhengma);
        }
    }
}
