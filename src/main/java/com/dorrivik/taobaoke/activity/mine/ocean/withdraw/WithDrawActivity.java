/*
 * Screen for taking money out of the account. On open it reads the stored user id and asks the
 * presenter for the available amount and the bound account. showPayResult stores both and fills
 * the input hint and the account label. The publish button checks the typed amount against the
 * stored amount and the account before calling withDraw, whose reply arrives in showResult. The
 * toolbar text and the account row open the record and binding screens.
 */
package com.dorrivik.taobaoke.activity.mine.ocean.withdraw;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.mine.ocean.record.RecordActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.zfb.ZfbBindActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

public class WithDrawActivity extends BaseActivity<WithDrawPresenter, WithDrawMode> implements WithDrawContract.View {


    private LinearLayout linearZfb;
    private EditText etInput;
    private TextView tvPublish;
    private TextView tvAccount;
    private String uid;
    /**
     * Available amount as the server sent it, set only by showPayResult on result 0. It is null
     * until then, which keeps the publish check from running.
     */
    private String money;
    /**
     * Text of etInput read on each publish click; it is sent as the amount exactly as typed.
     */
    private String qian;
    /**
     * Account string from the same reply. It becomes the accountId of withDraw, and a null or
     * empty value stops the request with a toast.
     */
    private String num;
    @Override
    public int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initPresenter() {
        // applyMoney in initView goes through mModel and mView, so both must be bound to the
        // presenter by the time initView runs.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("账户提取");


        // Empty when no USER_ID is stored.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        linearZfb = findViewById(R.id.linearZfb);
        etInput = findViewById(R.id.etInput);
        tvPublish = findViewById(R.id.tvPublish);
        tvAccount = findViewById(R.id.tvAccount);

        initListener();
        // The reply arrives later in showPayResult, so money and num stay null until the balance
        // request returns.
        mPresenter.applyMoney(uid);
    }

    /**
     * Shows the latest money and num in the input hint and the account label; it is called from
     * showPayResult right after both are set.
     */
    private void setdata() {
        etInput.setHint("请输入提取金额，当前可提取"+money+"元");
        tvAccount.setText("账户："+num);
    }

    private void initListener() {
        setToolBarViewStubText("记录").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RecordActivity.class);
            }
        });
        linearZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ZfbBindActivity.class);
            }
        });
        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qian = etInput.getText().toString();
                // money stays null until the balance has been loaded
                if (!qian.isEmpty() && money != null && !money.isEmpty()){
                    double a;
                    try {
                        // Text that is not a number, such as 1.2.3, throws here and ends the click
                        // with a toast. Text like 1e3 parses as 1000.
                        a = Double.parseDouble(qian);
                    } catch (NumberFormatException e) {
                        ToastUtil.showShort(mContext, "请输入正确的金额");
                        return;
                    }
                    double b = Double.parseDouble(money);
                    // Example: money 50.00 and input 60 give b 50 and a 60, so the request stops.
                    // Input 50 passes, since only a strictly larger amount is rejected.
                    if (b < a){
                        ToastUtil.showShort(mContext,"超出可提现金额");
                        return;
                    }
                    // The account is checked after the amount, so an amount over the limit is
                    // reported before a missing account.
                    if (num == null || num.isEmpty()){
                        ToastUtil.showShort(mContext,"请添加支付宝账号");
                        return;
                    }
                    // qian is sent as typed, not as the parsed double, so input 050 reaches the
                    // server as 050.
                    mPresenter.withDraw(uid,num,qian);
                }else {
                    // When an amount is typed but money is still null or empty, neither branch
                    // acts and the click does nothing.
                    if (qian.isEmpty()){
                        ToastUtil.showShort(mContext,"请输入提现金额");
                        return;
                    }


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

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void showResult(BaseBeanResult baseBeanResult) {
        // Result 0 shows a success toast; any other code shows the server's resultNote text.
        if (baseBeanResult.getResult().equals("0")){
            ToastUtil.showShort(mContext,"提现成功");
        }else {
            ToastUtil.showShort(mContext,baseBeanResult.getResultNote());
        }
    }

    @Override
    public void showPayResult(BaseBeanResult baseBeanResult) {
        // Any result other than 0 is ignored, so money and num keep their earlier values, which
        // are null on the first load.
        if (baseBeanResult.getResult().equals("0")){
            money = baseBeanResult.getObject().getAvailable();
            num = baseBeanResult.getObject().getAlipay();
            setdata();
        }
    }
}
