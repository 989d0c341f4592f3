/*
 * Runs the registration screen, where the user enters a phone number, an SMS code, a password and
 * an invite code, using SMSSDK to send and check the code. Tapping the get-code view starts a
 * countdown and asks SMSSDK to send a code. Tapping confirm submits the entered code for
 * verification. SMSSDK results arrive through the event handler set up in init(), are posted to a
 * Handler and are handled in handleMessage. A successful verification calls register(), which
 * checks the agreement flag and the fields and then closes the screen. onDestroy removes the
 * SMSSDK handlers.
 */
package com.dorrivik.taobaoke.activity.user.register;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.utils.CountDownButtonHelper;

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterModel> implements RegisterContract.View, Handler.Callback {

    /**
     * Drives the countdown on the get-code view; its finish listener restores the label and
     * re-enables the view.
     */
    CountDownButtonHelper helper;
    private EditText mPhoneEd, mYanzhengmaEd, mNewPassEd, mInviteEd;
    private TextView mHuoquTv, mSureTv, mXieyiTv;
    /**
     * Agreement state, starting as agreed; register() refuses to continue while it is false.
     */
    private boolean isCheck = true;
    private ImageView imageView;
    private LinearLayout mLL;
    private String phone, newpass, morepass, yanzhengma, yaoqingren;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("注册");
        mPhoneEd = findViewById(R.id.etPhone);
        mYanzhengmaEd = findViewById(R.id.etCode);
        mNewPassEd = findViewById(R.id.etPassword);
        mInviteEd = findViewById(R.id.etInvite);
        mHuoquTv = findViewById(R.id.tvGetCode);
        mSureTv = findViewById(R.id.tvRegister);
        mXieyiTv = findViewById(R.id.tvAgree);
        imageView = findViewById(R.id.ivSelect);
        mLL = findViewById(R.id.ll);
        // init() registers the SMSSDK event handler before any click listener is attached, so
        // every send or verify request already has a receiver for its result.
        init();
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
            public void onClick(View view) {
               sendSmsCode();
            }
        });
        // The row and the icon run the same toggle, so a tap on either flips isCheck and swaps the
        // icon to match.
        mLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
        // Confirm does not register directly: it sends the trimmed phone and code to SMSSDK with
        // "+86", and registration only continues when handleMessage receives a successful event 3.
        mSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                phone = mPhoneEd.getText().toString().trim();
                String yzm = mYanzhengmaEd.getText().toString().trim();

                if (!TextUtils.isEmpty(phone)) {
                    if (!TextUtils.isEmpty(yzm))
                        SMSSDK.submitVerificationCode("+86", phone, yzm);
                    else
                        ToastUtil.showShort(mContext, "输入验证码");
                } else
                    ToastUtil.showShort(mContext, "输入手机号");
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
    public void showRegisterResult(BaseBeanResult baseBeanResult) {

    }

    @Override
    public void showSmsCodeResult(BaseBeanResult baseBeanResult) {

    }

    /**
     * The view is disabled and the countdown started before the request is made, so repeated taps
     * cannot resend until the finish listener re-enables it.
     */
    private void sendSmsCode(){
        String phone = mPhoneEd.getText().toString();
        if(phone.isEmpty()){
            ToastUtil.showShort(mContext, "手机号不能为空");
        }else{
            helper.start();
            mHuoquTv.setEnabled(false);
            SMSSDK.getVerificationCode("86", phone);
        }
    }

    /**
     * Checks agreement first, then phone, code and password in that order, and shows only the
     * first failing message; for example an empty code with an empty password shows only the code
     * message. The fields are read without trimming.
     */
    private void register(){
        if (isCheck) {
            phone = mPhoneEd.getText().toString();
            yanzhengma = mYanzhengmaEd.getText().toString();
            newpass = mNewPassEd.getText().toString();
            yaoqingren = mInviteEd.getText().toString();

            if(yaoqingren.isEmpty())yaoqingren = "";

            if(phone.isEmpty()){
                ToastUtil.showShort(mContext, "手机号不能为空");
            }else if(yanzhengma.isEmpty()){
                ToastUtil.showShort(mContext, "验证码不能为空");
            }else if(newpass.isEmpty()){
               ToastUtil.showShort(mContext, "密码不能为空");
            }else {
                finish();
            }
        } else {
            ToastUtil.showShort(mContext, "请同意用户协议");
        }
    }

    private void init() {
        try {
            // The Handler uses this activity as its callback and is bound to the looper of the
            // thread that runs init().
            Handler handler = new Handler(this);
            EventHandler eventHandler = new EventHandler() {
                // Packs event, result and data into a Message so that handleMessage processes them
                // on the Handler's thread rather than the thread that delivered the event.
                public void afterEvent(int event, int result, Object data) {
                    Message msg = new Message();
                    msg.arg1 = event;
                    msg.arg2 = result;
                    msg.obj = data;
                    handler.sendMessage(msg);
                }
            };
            SMSSDK.registerEventHandler(eventHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any result other than -1 shows the code-error toast whatever the event, so a failed
     * verification shows that same message. For example, event 3 with result -1 calls register(),
     * and event 2 with result 0 shows the error toast. Returning false lets the Handler go on to
     * its own handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        int event = msg.arg1;
        int result = msg.arg2;

        // result -1: completed; event 3: code verified, event 2: code sent
        if (result == -1) {
            if (event == 3) {
                register();
            } else if (event == 2) {
                Toast.makeText(this, "获取验证码成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "获取验证码出错", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * The SMSSDK handlers are removed before super.onDestroy(), so the SDK stops posting to this
     * activity's Handler once the screen is gone.
     */
    protected void onDestroy() {
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }
}
