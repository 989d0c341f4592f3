/*
 * Shows a product list split into tabs whose names and ids, along with three filter labels, come
 * from the server instead of being fixed. initView asks the presenter for the lists, and the
 * presenter answers through showData. showData stores the lists, makes the first tab and first
 * filter the defaults, builds one OceanFragment per tab and wires the listeners. From then on each
 * tab change or filter tap updates categoryId or filterId and posts the shared RxBean under the
 * "oceanshop" tag. initTab and initlisenten must run only after both lists are filled.
 */
package com.dorrivik.taobaoke.activity.ocean.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.search.SearchActivity;
import com.dorrivik.taobaoke.adapter.MFragmentStatePagerAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.OceanListBean;
import com.dorrivik.taobaoke.bean.RxBean;
import com.dorrivik.taobaoke.bean.ScreenListBean;
import com.dorrivik.taobaoke.fragment.ocean.OceanFragment;

import java.util.ArrayList;
import java.util.List;

public class OceanShopActivity extends BaseActivity<OceanShopPresenter, OceanShopMode> implements OceanShopContract.View {
    private TabLayout mTab;
    private ViewPager viewPager;
    private String[] titles;
    private List<Fragment> fragments = new ArrayList<>();
    private RadioButton tvColligation;
    private RadioButton tvSeller;
    private RadioButton tvNewest;
    /**
     * Both lists are cleared and refilled together in showData. Tab positions index
     * mOceanListBeans, and the filter buttons use mScreenListBeans entries 0 to 2.
     */
    private List<OceanListBean> mOceanListBeans = new ArrayList<>();
    private List<ScreenListBean> mScreenListBeans = new ArrayList<>();
    private String categoryId;
    /**
     * One RxBean instance is reused for every post, so each post changes the same object that the
     * previous post sent.
     */
    RxBean mRxBean = new RxBean();
    /**
     * Starts as "0" and is replaced with the first screen id once data arrives.
     */
    private String filterId = "0";
    /**
     * Read once from the launching intent's "type" extra and sent unchanged with every post.
     */
    private String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocean_shop;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("商品列表");
        type = getIntent().getStringExtra("type");
        tvColligation = findViewById(R.id.tvColligation);
        tvSeller = findViewById(R.id.tvSeller);
        tvNewest = findViewById(R.id.tvNewest);

        // Only starts the request. Tabs and listeners are built later in showData, so the radio
        // buttons have no listeners until a successful response arrives.
        mPresenter.getOceanList();

        setToolBarViewStubImageRes(R.mipmap.iv_search_black)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(SearchActivity.class);
                    }
                });
    }

    /**
     * Both branches add one selected tab and size - 1 unselected ones, each with a fragment. For 3
     * oceans that gives tab 0 (selected), tabs 1 and 2, and three fragments. With an empty list no
     * tabs or fragments are added and titles is empty.
     */
    private void initTab() {
        mTab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        int size = mOceanListBeans.size();
        if (size > 1) {
            mTab.addTab(mTab.newTab(), true);
            fragments.add(OceanFragment.newInstance());
            for (int i = 1; i < size; i++) {
                mTab.addTab(mTab.newTab(), false);
                fragments.add(OceanFragment.newInstance());
            }
        } else if (size == 1) {
            mTab.addTab(mTab.newTab(), true);
            fragments.add(OceanFragment.newInstance());
        }

        titles = new String[size];
        for (int i = 0; i < size; i++) {
            titles[i] = mOceanListBeans.get(i).getOceanName();
        }

        viewPager.setAdapter(new MFragmentStatePagerAdapter(getSupportFragmentManager(),
                fragments, titles));
        // The limit equals the page count, so every page stays created, not only the neighbours of
        // the current one; for 4 pages the limit is 4.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTab.setupWithViewPager(viewPager);
        mTab.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Needs at least three screen entries; a shorter list throws IndexOutOfBoundsException
        // here.
        tvColligation.setText(mScreenListBeans.get(0).getScreenValue());
        tvSeller.setText(mScreenListBeans.get(1).getScreenValue());
        tvNewest.setText(mScreenListBeans.get(2).getScreenValue());

        // Listeners are attached only after the pager and the tab layout are linked.
        initlisenten();

    }

    /**
     * Writes all three values into the shared mRxBean before posting, so every post carries the
     * full current state, not only the value that changed.
     */
    private void initRxbus(String type, String categoryId, String filterId) {
        mRxBean.setCategoryId(categoryId);
        mRxBean.setType(type);
        mRxBean.setFilterId(filterId);
        mRxManager.post("oceanshop", mRxBean);
    }

    private void initlisenten() {
        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's position indexes mOceanListBeans, so tab order must match list order;
                // filterId is kept as it is.
                categoryId = mOceanListBeans.get(tab.getPosition()).getOceanId();
                initRxbus(type, categoryId, filterId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each filter button takes the screen id at its fixed index (0, 1 or 2) and posts it with
        // the current categoryId, leaving the category unchanged.
        tvColligation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterId = mScreenListBeans.get(0).getScreenId();
                initRxbus(type, categoryId, filterId);
            }
        });
        tvSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterId = mScreenListBeans.get(1).getScreenId();
                initRxbus(type, categoryId, filterId);
            }
        });
        tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterId = mScreenListBeans.get(2).getScreenId();
                initRxbus(type, categoryId, filterId);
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
        // Any result other than "0" is ignored and leaves the screen as it was; a null result code
        // throws here.
        if (baseBeanResult.getResult().equals("0")) {
            mOceanListBeans.clear();
            mScreenListBeans.clear();
            mScreenListBeans.addAll(baseBeanResult.getScreenList());
            mOceanListBeans.addAll(baseBeanResult.getOceanList());
            // The defaults are the first entries, so an empty screen or ocean list throws
            // IndexOutOfBoundsException before any tab is built.
            filterId = mScreenListBeans.get(0).getScreenId();
            categoryId = mOceanListBeans.get(0).getOceanId();

            // Must follow the defaults above, since initTab reads both filled lists.
            initTab();

            // Posted once the pager has created its pages, so their listeners hear the defaults.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    initRxbus(type, categoryId, filterId);
                }
            });
        }
    }

}
