/*
 * Hosts the invite-friends screen by placing a new AgentFragment into the flContent container. It
 * uses no presenter, so initPresenter is left empty and the content comes from the fragment.
 */
package com.dorrivik.taobaoke.activity.invite;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.fragment.agent.AgentFragment;

public class InviteActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setHeadTitle("邀请好友");
        getSupportFragmentManager().beginTransaction().add(R.id.flContent, new AgentFragment()).commit();
    }
}
