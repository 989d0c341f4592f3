/*
 * Runs the phone-binding screen, which collects a phone number, an SMS code and an optional invite
 * code and sends them through BindPresenter. Tapping the get-code view starts a countdown on it,
 * disables it and requests a code; the countdown's finish listener restores its text and enables
 * it again. Tapping either the agreement row or its image toggles isCheck and swaps the icon.
 * register refuses to submit unless isCheck is true and both phone and code are non-empty.
 */
package com.dorrivik.taobaoke.activity.user.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.utils.CountDownButtonHelper;

public class BindActivity extends BaseActivity<BindPresenter, BindModel> implements BindContract.View {
    private EditText mPhoneEd;
    private EditText mYanzhengmaEd;
    private EditText mNewPassEd;
    private EditText mInviteEd;
    private TextView mHuoquTv;
    private TextView mSureTv;
    /**
     * Drives the countdown shown on mHuoquTv; it is created in initView, so sendSmsCode can only
     * work after initView has run.
     */
    CountDownButtonHelper helper;

    /**
     * phone, yanzhengma and yaoqingren are filled by register from the edit texts at submit time.
     */
    private String phone;
    private String yanzhengma;
    private String newpass;
    private String morepass;
    private String yaoqingren;
    private LinearLayout mLL;
    private ImageView imageView;
    /**
     * Starts true, so the agreement counts as accepted until the user toggles it off; register
     * reads this flag before it validates any field.
     */
    private boolean isCheck = true;

    private TextView mXieyiTv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view, together with mModel; the presenter's
        // callbacks reach the screen only through this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("账号绑定");
        mPhoneEd = findViewById(R.id.etPhone);
        mYanzhengmaEd = findViewById(R.id.etCode);
        mInviteEd = findViewById(R.id.etInvite);
        mHuoquTv = findViewById(R.id.tvGetCode);
        mSureTv = findViewById(R.id.tvRegister);
        mXieyiTv = findViewById(R.id.tvAgree);
        imageView = findViewById(R.id.ivSelect);
        mLL = findViewById(R.id.ll);

        // The finish listener below is what makes the button usable again, since sendSmsCode
        // disables it when the countdown starts.
        helper = new CountDownButtonHelper(mHuoquTv, "倒计时", 60, 1);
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
            public void onClick(View v) {
                sendSmsCode();
            }
        });
        // The row and the image have identical toggle handlers, so a tap on either flips isCheck
        // and swaps between the agree and no-agree icons.
        mLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheck) {
                    isCheck = false;
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.iv_noagree));
                } else {
                    isCheck = true;
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.iv_agree));
                }

            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCheck) {
                    isCheck = false;
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.iv_noagree));
                } else {
                    isCheck = true;
                    imageView.setImageDrawable(getResources().getDrawable(R.mipmap.iv_agree));
                }

            }
        });
        mXieyiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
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
    public void showBindResult(BaseBeanResult baseBeanResult) {

    }

    @Override
    public void showSmsCodeResult(BaseBeanResult baseBeanResult) {

    }

    /**
     * 发送验证码请求接口
     */
    private void sendSmsCode() {
        // This local phone hides the field of the same name, so sending a code does not update the
        // phone value that register uses.
        String phone = mPhoneEd.getText().toString();
        if (phone.isEmpty()) {
            ToastUtil.showShort(mContext, "手机号不能为空");
        } else {
            // The countdown starts and the button is disabled before the request is made, so the
            // button stays locked until the countdown finishes, whether the request succeeds or
            // fails.
            helper.start();
            mHuoquTv.setEnabled(false);
            mPresenter.getSmsCode(phone, "2");
        }
    }

    /**
     * 注册请求接口
     */
    private void register() {
        // The agreement check comes first, so when isCheck is false no field is read or validated
        // and only the agreement toast appears.
        if (isCheck) {
            //注册
            phone = mPhoneEd.getText().toString();
            yanzhengma = mYanzhengmaEd.getText().toString();
            yaoqingren = mInviteEd.getText().toString();
            // The invite code is optional: an empty value is still passed to bind, while an empty
            // phone or code stops the submission.
            if (yaoqingren.isEmpty()) {
                yaoqingren = "";
            }
            // The checks run phone first, then code, so with both fields empty only the phone
            // toast is shown.
            if (phone.isEmpty()) {
                ToastUtil.showShort(mContext, "手机号不能为空");
            } else if (yanzhengma.isEmpty()) {
                ToastUtil.showShort(mContext, "验证码不能为空");
            } else {
                // Only a non-empty phone and code reach bind; their format is not checked here.
                mPresenter.bind(phone, yanzhengma, yaoqingren);
            }

        } else {
            ToastUtil.showShort(mContext, "请同意用户协议");
        }


    }
}
