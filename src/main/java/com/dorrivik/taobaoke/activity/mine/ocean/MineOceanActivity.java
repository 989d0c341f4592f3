/*
 * Shows the user's ocean balances and a sign-in button, and links to the ocean, exchange,
 * withdraw, detail and explanation screens. On start it reads the stored user id, binds its views
 * and listeners, then asks the presenter for the balances. showData copies a successful result
 * into mBeanResult, and initData writes it to the text views. Tapping sign opens a loading dialog
 * and calls the presenter's sign. showSign closes the dialog, toasts the server note and, on
 * success, reloads the balances so the sign label changes.
 */
package com.dorrivik.taobaoke.activity.mine.ocean;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.detail.OceanDetailActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.exchange.OceanExchangeActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.withdraw.WithDrawActivity;
import com.dorrivik.taobaoke.activity.ocean.OceanActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

/**
 * Describe: 大洋信息
 */
public class MineOceanActivity extends BaseActivity<MineOceanPresenter, MineOceanMode> implements MineOceanContract.View {


  /**
   * The id is read once in initView and reused for both the balance request and the sign request.
   */
  private String uid;

  private LinearLayout linearOcean;
  private LinearLayout linearChange;
  private LinearLayout linearWithdraw;
  private LinearLayout linearOceanDetail;

  private TextView tvTotalOcean;
  private TextView tvWithDraw;
  private TextView tvNoGet;
  private TextView tvCannotGet;
  private TextView tvSign;
  /**
   * This holds the latest successful balance payload and is set only in showData before initData
   * reads it.
   */
  BaseBeanResult.SunshimDetail mBeanResult;

  @Override
  public int getLayoutId() {
    return R.layout.activity_mine_ocean;
  }

  @Override
  public void initPresenter() {
    // setVM links the presenter to this view and the model. Without it, the presenter calls in
    // initView would have no view or model to use.
    mPresenter.setVM(this, mModel);
  }

  @Override
  public void initView() {
    setHeadTitle("大洋信息");
    // When no USER_ID is stored, every request on this screen is sent with an empty id.
    uid = PreferencesUtils.getString(mContext, "USER_ID","");

    linearOcean = findViewById(R.id.linearOcean);
    linearChange = findViewById(R.id.linearChange);
    linearWithdraw = findViewById(R.id.linearWithdraw);
    linearOceanDetail = findViewById(R.id.linearOceanDetail);

    tvTotalOcean = findViewById(R.id.tvTotalOcean);
    tvWithDraw = findViewById(R.id.tvWithDraw);
    tvNoGet = findViewById(R.id.tvNoGet);
    tvCannotGet = findViewById(R.id.tvCannotGet);
    tvSign = findViewById(R.id.tvSign);

    // Listeners are attached before the first request, so the links work even while the balances
    // are still loading.
    initListener();
    mPresenter.getMineOcean(uid);
  }

  private void initListener() {
    // The toolbar stub's text is set to the explanation label, and the returned view opens
    // WebActivity.
    setToolBarViewStubText("大洋说明").setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(WebActivity.class);
      }
    });

    linearOcean.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(OceanActivity.class);
      }
    });

    linearChange.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(OceanExchangeActivity.class);
      }
    });

    linearWithdraw.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(WithDrawActivity.class);
      }
    });

    linearOceanDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(OceanDetailActivity.class);
      }
    });
    tvSign.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // This dialog is closed in showSign, or in showErrorTip when the request fails.
        LoadingDialog.showDialogForLoading(MineOceanActivity.this, "签到中", false);
        mPresenter.sign(uid);
      }
    });
  }

  /**
   * These loading hooks are left empty; only the sign tap shows progress, and it uses
   * LoadingDialog directly.
   */
  @Override
  public void showLoading(String title) {

  }

  @Override
  public void stopLoading() {

  }

  @Override
  public void showErrorTip(String msg) {
    // This also runs when loading the balances fails, when no sign dialog may be open.
    LoadingDialog.cancelDialogForLoading();
    ToastUtil.showShort(mContext, msg);
  }

  @Override
  public void showData(BaseBeanResult baseBeanResult) {
    // Only result "0" updates the screen. Any other result is dropped without a message, so the
    // old values stay.
    if (baseBeanResult.getResult().equals("0")) {
      mBeanResult = baseBeanResult.getObject();
      initData();
    }
  }

  @Override
  public void showSign(BaseBeanResult baseBeanResult) {
    LoadingDialog.cancelDialogForLoading();
    ToastUtil.showShort(mContext,baseBeanResult.getResultNote());
    // The balances are reloaded after a successful sign so that initData reads the new signStatus
    // and relabels tvSign.
    if (baseBeanResult.getResult().equals("0")) {
      mPresenter.getMineOcean(uid);
    }
  }

  /**
   * The server's strings are shown as they arrive, with no formatting.
   */
  private void initData() {
    tvTotalOcean.setText(mBeanResult.getTotalWithDrawOcean());
    tvWithDraw.setText(mBeanResult.getCanWithDrawOcean());
    tvNoGet.setText(mBeanResult.getNoReceiverOcean());
    tvCannotGet.setText(mBeanResult.getFreezeOcean());
    // A signStatus other than "0" or "1" leaves tvSign's previous text in place.
    if (mBeanResult.getSignStatus().equals("0")){
      tvSign.setText("签到");
    } else if (mBeanResult.getSignStatus().equals("1")){
      tvSign.setText("已签到");
    }
  }
}
