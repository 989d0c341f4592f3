/*
 * Shows a product list split into six category tabs, each page a ShopListFragment, with a sort bar
 * (comprehensive, sales, newest) and a drop-down category popup under the title bar. Tab changes
 * and sort clicks both go through initRxbus, which fills the shared mRxBean with the current
 * category and sort filter and posts it on the "shop" channel of mRxManager for its subscribers.
 * categoryId and filterId are the shared state: each event changes one of them and resends both.
 * showShopCategory copies a successful category reply into mFenleis.
 */
package com.dorrivik.taobaoke.activity.rebate;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.search.SearchActivity;
import com.dorrivik.taobaoke.adapter.MFragmentStatePagerAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.Fenlei;
import com.dorrivik.taobaoke.bean.RxBean;
import com.dorrivik.taobaoke.fragment.shop.ShopListFragment;

import java.util.ArrayList;
import java.util.List;

public class RebateActivity extends BaseActivity<RebatePresenter, RebateMode> implements RebateContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_rebate;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the presenter's mView and mModel calls
        // depend on it.
        mPresenter.setVM(this, mModel);
    }

    private TabLayout mTab;
    private ViewPager viewPager;
    private String[] titles;
    private RadioGroup mRadioGroup;
    private List<Fragment> fragments = new ArrayList<>();
    private View linearTitle;
    private TextView tvMore;
    private RadioButton tvColligation;
    private RadioButton tvSeller;
    private RadioButton tvNewest;
    /**
     * One bean is reused for every post, so each post overwrites the fields set by the previous
     * one instead of sending a new object.
     */
    RxBean mRxBean = new RxBean();
    /**
     * The selected tab's title; the opening tab's until onPageSelected first fires.
     */
    private String categoryId;
    /**
     * Sort filter sent with every post: "0" comprehensive, "1" sales, "2" newest, as set by the
     * three sort buttons; it starts at "0".
     */
    private String filterId = "0";
    private PopupWindow popWindow;
    private View popupWindowView;
    /**
     * Category list from the latest successful showShopCategory reply; it is cleared before each
     * refill, so entries never pile up across replies.
     */
    private List<Fenlei> mFenleis = new ArrayList<>();

    @Override
    public void initView() {
        setHeadTitle("商品列表");
        linearTitle = findViewById(R.id.linearTitle);
        tvMore = findViewById(R.id.tvMore);
        tvColligation = findViewById(R.id.tvColligation);
        tvSeller = findViewById(R.id.tvSeller);
        tvNewest = findViewById(R.id.tvNewest);
        // initTab runs after the three sort buttons are looked up because it ends in initlisenten,
        // which sets their click listeners; calling it earlier would hit null fields.
        initTab();
        setToolBarViewStubImageRes(R.mipmap.iv_search_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SearchActivity.class);
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            // The four-argument showAsDropDown with a gravity, used in initPopupWindow, exists
            // only from API 19, hence the KITKAT annotation along this call chain.
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showPopupWindow() {
        // Toggle: a tap while the popup shows closes it; otherwise a new popup is built every time
        // and the window is dimmed to 0.8 alpha until the dismiss listener restores 1.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        } else {
            initPopupWindow();
            //设置背景色变暗
            backgroundAlpha(0.8f);
        }
    }

    /**
     * 获取PopupWindow实例并设置
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initPopupWindow() {
        //加载弹出框的布局
        popupWindowView = getLayoutInflater().inflate(R.layout.pop_category, null, false);
        // Full width, height wrapping its content; the final true makes the popup focusable from
        // construction.
        popWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //使其聚集
        popWindow.setFocusable(true);
        // A spec of 0 is UNSPECIFIED mode with size 0, so the view measures to its content size.
        popupWindowView.measure(0, 0);

        // Anchored directly below linearTitle with no offset; 3 is the value of Gravity.LEFT.
        popWindow.showAsDropDown(linearTitle, 0, 0, 3);
        RecyclerView recyclerView = popupWindowView.findViewById(R.id.recyclerView);
        TextView tvUp = popupWindowView.findViewById(R.id.tvUp);
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

        // Any touch on the popup content dismisses it and drops the reference, so the next tap on
        // tvMore builds a fresh popup; returning false lets the touch still reach child views.
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                    popWindow = null;
                }
                return false;
            }
        });
        // Whichever path closes the popup (tvUp, the touch listener or the toggle), this restores
        // full window opacity after the 0.8 dim.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//0.0-1.0 1.0为不透明
            }
        });
    }

    private void initTab() {
        mTab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        // The titles serve three roles: each fragment's "title" argument, the tab labels through
        // the adapter, and the category value posted when the page changes.
        titles = new String[]{"全部", "女装", "男装", "内衣", "美妆", "居家"};
        categoryId = titles[0];
        // Six tabs with the first selected; setupWithViewPager below rebuilds the tab list from
        // the adapter's page titles.
        mTab.addTab(mTab.newTab(), true);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        // The count of 6 matches the titles array; each fragment gets the title at its own index.
        for (int i = 0; i < 6; i++) {
            Bundle b = new Bundle();
            b.putString("title", titles[i]);
            ShopListFragment shopListFragment = (ShopListFragment) ShopListFragment.newInstance(b);
            fragments.add(shopListFragment);
        }
        viewPager.setAdapter(new MFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count (6) keeps every page loaded instead of only the
        // neighbours of the current one.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTab.setupWithViewPager(viewPager);
        mTab.setTabMode(TabLayout.MODE_SCROLLABLE);

        initlisenten();
    }

    /**
     * Writes all three fields into the shared bean and then posts it. Callers pass the category as
     * both type and categoryId.
     */
    private void initRxbus(String type, String categoryId, String filterId) {
        mRxBean.setCategoryId(categoryId);
        mRxBean.setType(type);
        mRxBean.setFilterId(filterId);
        mRxManager.post("shop", mRxBean);
    }

    private void initlisenten() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 2 sets categoryId to "男装" and posts type and category
                // "男装" with the current filterId, so the chosen sort carries over.
                categoryId = titles[position];
                initRxbus(categoryId, categoryId, filterId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //综合
        tvColligation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts as a radio choice: only this button is marked selected, the filter becomes
                // "0", and the current category is resent, so changing the sort keeps the selected
                // tab.
                tvColligation.setSelected(true);
                tvSeller.setSelected(false);
                tvNewest.setSelected(false);
                filterId = "0";
                initRxbus(categoryId, categoryId, filterId);
            }
        });
        //销量
        tvSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvColligation.setSelected(false);
                tvSeller.setSelected(true);
                tvNewest.setSelected(false);
                // Same pattern as the comprehensive button, with filter "1".
                filterId = "1";
                initRxbus(categoryId, categoryId, filterId);
            }
        });
        //最新
        tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvColligation.setSelected(false);
                tvSeller.setSelected(false);
                tvNewest.setSelected(true);
                // Same pattern, with filter "2".
                filterId = "2";
                initRxbus(categoryId, categoryId, filterId);
            }
        });
    }

    /**
     * Dims or restores the whole activity window through the alpha in its layout params: 1.0 is
     * opaque and lower values are more transparent.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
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

    //商品类别
    @Override
    public void showShopCategory(BaseBeanResult baseBeanResult) {
        // Only result code "0" replaces the list; any other reply leaves mFenleis as it was.
        if (baseBeanResult.getResult().equals("0")) {
            mFenleis.clear();
            mFenleis.addAll(baseBeanResult.getCategoryList());
        }
    }
}
