/*
 * Settings screen whose rows open the address manager, the password change screen, two web pages
 * titled by an intent extra, a version check, a cache toast and logout. Version checks and logout
 * go through SettingPresenter, which calls back showUpdate and showData. A successful logout
 * clears the stored user id, closes every activity tracked by AppManager and opens login. A
 * successful version check compares the server's version number with the installed version code
 * and starts UpdateManager only when the server's is higher.
 */
package com.dorrivik.taobaoke.activity.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.AppManager;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.address.AddressManagerActivity;
import com.dorrivik.taobaoke.activity.mine.modifypwd.ModifyPwdActivity;
import com.dorrivik.taobaoke.activity.user.login.LoginActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.utils.GlobalMethod;
import com.dorrivik.taobaoke.utils.UpdateManager;

public class SettingActivity extends BaseActivity<SettingPresenter, SettingMode> implements SettingContract.View {

    private LinearLayout linearAddress;
    private LinearLayout linearModify;
    private LinearLayout linearAbout;
    private LinearLayout linearService;
    private LinearLayout linearUpdate;
    private LinearLayout linearClear;
    private TextView tvExit;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("设置");
        // Read once here, and exit sends this value, so a user id stored after the screen opens is
        // not used. The value is empty when none is stored.
        uid = PreferencesUtils.getString(mContext, "USER_ID","");

        linearAddress = findViewById(R.id.linearAddress);
        linearModify = findViewById(R.id.linearModify);
        linearAbout = findViewById(R.id.linearAbout);
        linearService = findViewById(R.id.linearService);
        linearUpdate = findViewById(R.id.linearUpdate);
        linearClear = findViewById(R.id.linearClear);
        tvExit = findViewById(R.id.tvExit);

        initListener();
    }

    private void initListener() {
        linearAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddressManagerActivity.class);
            }
        });
        linearModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ModifyPwdActivity.class);
            }
        });
        linearAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(),WebActivity.class);
                // WebActivity receives only a "title" extra; the same class serves both the about
                // and terms rows, which differ only by this title.
                intent.putExtra("title","关于我们");
                startActivity(intent);
            }
        });
        linearService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(),WebActivity.class);
                intent.putExtra("title","服务条款");
                startActivity(intent);
            }
        });
        linearUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives in showUpdate, and failures reach showErrorTip, which does
                // nothing.
                mPresenter.update();
            }
        });
        linearClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort(getApplication(),"缓存以清理");
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout result arrives in showData, and a failed request reaches showErrorTip
                // and shows nothing.
                mPresenter.exit(uid);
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
    public void showData(BaseBeanResult baseBeanResult) {
        // getResult() must be non-null here. Code "0" means logged out: the user id is blanked
        // before all activities finish, so the login screen starts with no stored user.
        if (baseBeanResult.getResult().equals("0")){
            PreferencesUtils.putString(mContext,"USER_ID", "");
            AppManager.getAppManager().finishAllActivity();
            startActivity(LoginActivity.class);
        }else {
            // Any other code shows the server's result note as the message.
            ToastUtil.showShort(mContext,baseBeanResult.getResultNote());
        }
    }

    @Override
    public void showUpdate(BaseBeanResult baseBeanResult) {
        // Null-safe check: a missing result code counts as a failure and shows the failure toast.
        if ("0".equals(baseBeanResult.getResult())){
            toUpdate(baseBeanResult);
        }else {
            showShortToast("获取最新版本失败");
        }
    }

    private  void toUpdate(BaseBeanResult baseBeanResult) {
        try {
            if(null != baseBeanResult && "0".equals(baseBeanResult.getResult())) {
                // The server's version number is parsed as an int and compared with the installed
                // version code. For example, "12" against 11 starts the update, and "11" against
                // 11 shows the up-to-date toast. A non-numeric value throws NumberFormatException,
                // which is caught below, so nothing is shown.
                if(Integer.parseInt(baseBeanResult.getVersionNumber()) > GlobalMethod.getVersionCode(mContext)) {
                    //有更新
                    UpdateManager  mUpdateManager = new UpdateManager(mContext, baseBeanResult.getUpdataAddress(),baseBeanResult.getVersionNumber());
                    mUpdateManager.checkUpdateInfo();
                }else {
                    ToastUtil.showShort(mContext, "当前已是最新版本");
                }
            }
        } catch (Exception e) {
            // Any exception, including the parse failure, is only printed, and the user gets no
            // message.
            e.printStackTrace();
        }
    }
}
