/*
 * Hosts three tab pages in one container and switches them with a RadioGroup. Each tab shows its
 * fragment, adding it on first use with its index as tag and hiding the page shown before. A bus
 * event named sunshim selects the second tab.
 */
package com.dorrivik.taobaoke.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.fragment.main.MainFragment;
import com.dorrivik.taobaoke.fragment.mine.MineFragment;
import com.dorrivik.taobaoke.fragment.sunshim.SunshimFragment;

import rx.functions.Action1;

/**
 * Declared without type arguments, so BaseActivity gets null from TUtil and this screen has no
 * presenter or model.
 */
public class MainActivity extends BaseActivity {
    private RadioGroup rgTab;
    private Fragment[] fragments = {new MainFragment(), new SunshimFragment(), new MineFragment()};
    /**
     * Index of the page on screen; -1 before the first page is shown.
     */
    private int current = -1;

    @Override
    protected boolean hasHeadTitle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        rgTab = findViewById(R.id.rgTab);
        // A re-created screen takes back the pages its fragment manager restored.
        for (int i = 0; i < fragments.length; i++) {
            // Tags are the page indexes given in showFragment, so a restored page is found by its
            // index.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbMain:
                        showFragment(0);
                        break;
                    case R.id.rbSunshim:
                        showFragment(1);
                        break;
                    case R.id.rbMine:
                        showFragment(2);
                        break;
                }
            }
        });
        // Checking the first tab fires the listener above, which shows page 0.
        rgTab.check(R.id.rbMain);
        // Subscribed through the screen's RxManager, so it is cleared in onDestroy.
        mRxManager.on("sunshim", new Action1<String>() {
            @Override
            public void call(String s) {
                rgTab.check(R.id.rbSunshim);
            }
        });
    }

    private void showFragment(int index) {
        // Re-selecting the tab already shown changes nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.flContent, fragments[index], String.valueOf(index));
        }
        transaction.commit();
        current = index;
    }
}
