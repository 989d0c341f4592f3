/*
 * Shows a fixed row of six category tabs, each page a ShopListFragment that gets its title in a
 * Bundle, plus three filter buttons. Selecting a page or a filter updates categoryId or filterId
 * and posts the shared RxBean under the "shop" tag, with the tab title used as both the type and
 * the category id. initView builds everything at once. When showShopCategory gets a successful
 * result, it reads the category names and runs initTab again.
 */
package com.dorrivik.taobaoke.activity.postage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.MFragmentStatePagerAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.Fenlei;
import com.dorrivik.taobaoke.bean.RxBean;
import com.dorrivik.taobaoke.fragment.shop.ShopListFragment;

import java.util.ArrayList;
import java.util.List;

public class PostageActivity extends BaseActivity<PostagePresenter, PostageMode> implements PostageContract.View {
    private TabLayout mTab;
    private ViewPager viewPager;
    private String[] titles;
    private List<Fragment> fragments = new ArrayList<>();
    private RadioButton tvColligation;
    private RadioButton tvSeller;
    private RadioButton tvNewest;
    /**
     * The selected tab's title; the opening tab's until a page is selected.
     */
    private String categoryId;
    RxBean mRxBean = new RxBean();
    /**
     * Starts as "0", the same id that the first filter button sends.
     */
    private String filterId = "0";
    /**
     * Filled from the category list in showShopCategory; size and mFenlei hold that list's length
     * and the last entry read.
     */
    private List<Fenlei> mFenleis = new ArrayList<>();
    private int size;
    private Fenlei mFenlei;

    @Override
    public int getLayoutId() {
        return R.layout.activity_postage;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("商品列表");
        tvColligation = findViewById(R.id.tvColligation);
        tvSeller = findViewById(R.id.tvSeller);
        tvNewest = findViewById(R.id.tvNewest);

        initTab();

    }

    private void initTab() {
        mTab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        // Six titles, matched by the six addTab calls and the six-step loop below; changing the
        // count means changing all three.
        titles = new String[]{"全部", "女装", "男装", "内衣", "美妆", "居家"};
        categoryId = titles[0];
        mTab.addTab(mTab.newTab(), true);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        for (int i = 0; i < 6; i++) {
            Bundle b = new Bundle();
            // Each page learns its category only through the "title" argument.
            b.putString("title", titles[i]);
            fragments.add(ShopListFragment.newInstance(b));
        }

        viewPager.setAdapter(new MFragmentStatePagerAdapter(getSupportFragmentManager(),
                fragments, titles));
        // Equal to the page count (6), so all six pages stay created.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTab.setupWithViewPager(viewPager);


        initlisenten();

    }

    /**
     * Every caller here passes categoryId as type as well, so the tab title fills both of those
     * RxBean fields.
     */
    private void initRxbus(String type, String categoryId, String filterId) {
        mRxBean.setCategoryId(categoryId);
        mRxBean.setType(type);
        mRxBean.setFilterId(filterId);
        mRxManager.post("shop", mRxBean);
    }

    private void initlisenten() {

        // Listens to the pager rather than the tab layout. Because setupWithViewPager links the
        // two, tapping a tab also changes the page and lands here.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes titles directly, so titles needs an entry for every page.
                categoryId = titles[position];
                initRxbus(categoryId, categoryId, filterId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each filter button selects itself, clears the other two and sends its fixed id, "0"
        // here, "1" for tvSeller and "2" for tvNewest, keeping the current category.
        tvColligation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvColligation.setSelected(true);
                tvSeller.setSelected(false);
                tvNewest.setSelected(false);
                filterId = "0";
                initRxbus(categoryId, categoryId, filterId);
            }
        });
        tvSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvColligation.setSelected(false);
                tvSeller.setSelected(true);
                tvNewest.setSelected(false);
                filterId = "1";
                initRxbus(categoryId, categoryId, filterId);
            }
        });
        tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvColligation.setSelected(false);
                tvSeller.setSelected(false);
                tvNewest.setSelected(true);
                filterId = "2";
                initRxbus(categoryId, categoryId, filterId);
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
    public void showShopCategory(BaseBeanResult baseBeanResult) {
        // Results other than "0" are ignored.
        if (baseBeanResult.getResult().equals("0")) {
            size = baseBeanResult.getCategoryList().size();
            mFenleis.clear();
            mFenleis.addAll(baseBeanResult.getCategoryList());
            titles = new String[size];
            for (int i = 0; i < size; i++) {
                // Each entry is cast to Fenlei; an element of any other type throws
                // ClassCastException.
                mFenlei = (Fenlei) baseBeanResult.getCategoryList().get(i);
                titles[i] = mFenlei.getCategoryName();
            }

            initTab();

        }
    }

}
