/*
 * Login screen that links to the reset and registration screens and validates the phone and
 * password fields. A valid tap on the login button opens MainActivity, writes a USER_ID preference
 * and closes this screen without calling the presenter; showLoginResult applies the same
 * navigation when a presenter result of "0" arrives. Presenter errors reach showErrorTip, which
 * shows nothing.
 */
package com.dorrivik.taobaoke.activity.user.login;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.MainActivity;
import com.dorrivik.taobaoke.activity.user.forgot.ForgotActivity;
import com.dorrivik.taobaoke.activity.user.register.RegisterActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    private TextView tvForgot;
    private TextView tvRegister;
    private TextView tvLogin;
    private EditText mPhoneEd, mPasswordEd;
    private String phone, pass;
    private ImageView ivThirdLogin;

    @Override
    protected boolean hasHeadTitle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * CutPasteId is Android lint's check for findViewById calls that look copied; it is silenced
     * for this method.
     */
    @SuppressLint("CutPasteId")
    @Override
    public void initView() {
        setHeadTitle("登录");
        tvForgot = findViewById(R.id.tvForgot);
        tvRegister = findViewById(R.id.tvRegister);
        tvLogin = findViewById(R.id.tvLogin);
        // The image with id ivWeixin is held as ivThirdLogin; its click listener below takes no
        // action.
        ivThirdLogin = findViewById(R.id.ivWeixin);
        mPhoneEd = findViewById(R.id.etPhone);
        mPasswordEd = findViewById(R.id.etPassword);
        initListener();
    }

    private void initListener() {
        tvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ForgotActivity.class);
            }
        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(RegisterActivity.class);
            }
        });
        ivThirdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = mPhoneEd.getText().toString();
                pass = mPasswordEd.getText().toString();
                // Phone is checked before password and only the first empty field is reported.
                if (phone.isEmpty()) {
                    ToastUtil.showShort(mContext, "请输入手机号");
                } else if (pass.isEmpty()) {
                    ToastUtil.showShort(mContext, "请输入密码");
                } else {
                    // MainActivity is started before the USER_ID string is stored in preferences
                    // and this activity finishes, so Back from MainActivity does not return here.
                    startActivity(MainActivity.class);
                    PreferencesUtils.putString(mContext, "USER_ID", "YOUR_USER_ID");
                    finish();
                }
            }
        });
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Error messages from the presenter are dropped here, unlike ForgotActivity, which shows them
     * as toasts.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoginResult(BaseBeanResult bean) {
        // Any result other than "0" is ignored without feedback.
        if (bean.getResult().equals("0")) {
            startActivity(MainActivity.class);
            finish();
        }
    }

    @Override
    public void showThirdLoginResult(BaseBeanResult bean) {

    }

    @Override
    public void showAppInfo(BaseBeanResult bean) {

    }

}
