/*
 * Gives every screen the same start-up order. It registers with AppManager, makes its RxManager,
 * runs the pre-layout hook and sets the layout, either inside the head bar or alone. It then
 * builds the presenter and model from the type arguments and calls initPresenter and initView.
 * onDestroy clears the presenter's and the screen's subscriptions, then removes the screen from
 * AppManager.
 */
package com.dorrivik.base_libs.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.base_libs.baserx.RxManager;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;

/**
 * Screen base: the presenter (T) and model (E) are created from the type arguments, then
 * initPresenter and initView run. With hasHeadTitle() the layout sits under the shared head bar.
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    protected T mPresenter;
    protected E mModel;
    protected Context mContext;
    protected RxManager mRxManager;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        mRxManager = new RxManager();
        // Runs before any setContentView, which is the last point where window features can still
        // be requested.
        doBeforeSetcontentView();
        if (hasHeadTitle()) {
            setContentView(R.layout.base_activity_head);
            // The subclass layout is inflated into base_root and attached to it, so it sits under
            // the head bar instead of replacing it.
            getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.base_root));
            findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            setContentView(getLayoutId());
        }
        mContext = this;
        // TUtil gives null for a subclass declared without type arguments, so both fields may stay
        // null; the null checks here and in onDestroy depend on that.
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        if (mPresenter != null) {
            // Set before initPresenter so the presenter already has a Context when the subclass
            // wires it.
            mPresenter.mContext = this;
        }
        initPresenter();
        initView();
    }

    protected boolean hasHeadTitle() {
        return true;
    }

    protected void doBeforeSetcontentView() {
    }

    public void setHeadTitle(String title) {
        TextView tvTitle = findViewById(R.id.base_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Inflates the head bar's right-hand text stub and returns the new TextView, so the caller can
     * attach a listener to it.
     */
    public TextView setToolBarViewStubText(String text) {
        TextView tvRight = (TextView) ((ViewStub) findViewById(R.id.base_stub_text)).inflate();
        tvRight.setText(text);
        return tvRight;
    }

    public ImageView setToolBarViewStubImageRes(int drawableRes) {
        ImageView ivRight = (ImageView) ((ViewStub) findViewById(R.id.base_stub_image)).inflate();
        ivRight.setImageResource(drawableRes);
        return ivRight;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showShortToast(String msg) {
        ToastUtil.showShort(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.mRxManage.clear();
        }
        mRxManager.clear();
        AppManager.getAppManager().removeActivity(this);
    }
}
