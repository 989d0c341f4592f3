/*
 * Shows the user's consume and invite counts on the level screen. On setup it reads the stored
 * user id, wires one row to the level-introduction screen and another to a web screen, and asks
 * the shared level presenter for the user's level data. The presenter hands the reply to showData,
 * which fills the two text views only when the result code is "0". The loading, error and
 * level-list callbacks are left empty here, so a failed request changes nothing on screen.
 */
package com.dorrivik.taobaoke.activity.mine.level;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.mine.level.introduce.LevelIntroduceActivity;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

/**
 * 我的等级
 */

public class MyLevelActivity extends BaseActivity<MyLevelPresenter, MyLevelMode>
        implements MyLevelContract.View{
    private LinearLayout linearIntroduce;
    private LinearLayout linearExplain;
    private TextView tvInvite;
    private TextView tvConsume;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_level;
    }

    @Override
    public void initPresenter() {
        // The view and model bound here are what the presenter later reaches through mView and
        // mModel when initView sends its request.
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("我的等级");
        // The stored USER_ID is read once here, or empty when none is saved, and sent
        // with the level request.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        linearIntroduce = findViewById(R.id.linearIntroduce);
        linearExplain = findViewById(R.id.linearExplain);
        tvInvite = findViewById(R.id.tvInvite);
        tvConsume = findViewById(R.id.tvConsume);
        // The listeners are attached before the request goes out, so both rows work while the data
        // is still loading.
        initListener();
        mPresenter.getMyLevelData(uid);
    }
    private void initListener(){
        linearIntroduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LevelIntroduceActivity.class);
            }
        });
        linearExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web screen is started with no extras from this class.
                startActivity(WebActivity.class);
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
        // Only result code "0" updates the counts; any other code leaves the previous text as it
        // was.
        if (baseBeanResult.getResult().equals("0")){
            tvConsume.setText(baseBeanResult.getObject().getConsumeNum());
            tvInvite.setText(baseBeanResult.getObject().getInviteNum());
        }
    }

    @Override
    public void showLevel(BaseBeanResult baseBeanResult) {

    }
}
