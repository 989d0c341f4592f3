/*
 * Shows search results as three tab pages, each holding a SearchFragment. Switching page or
 * tapping one of the two filter labels stores the new page or filter choice in shared fields. It
 * then fills one shared RxBean with that state and posts it under the "search" key through
 * mRxManager. The search presenter is wired in, but its loading, error and data callbacks do no
 * visible work.
 */
package com.dorrivik.taobaoke.activity.search;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.MFragmentStatePagerAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.RxBean;
import com.dorrivik.taobaoke.fragment.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity<SearchPresenter, SearchMode> implements SearchContract.View {


    private TabLayout mTab;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private ViewPager viewPager;
    private TextView tvTb;
    private TextView tvTm;
    /**
     * A single bean is reused and overwritten for every post rather than built anew per event.
     */
    RxBean mRxBean = new RxBean();
    /**
     * "0" pairs with tvTb, which starts highlighted; tvTm sets "1".
     */
    private String filterId = "0";
    /**
     * Stays null until a page is selected, so a filter tap before any swipe posts a null category.
     */
    private String categoryId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("搜索结果");
        tvTb = findViewById(R.id.tvTb);
        tvTm = findViewById(R.id.tvTm);
        // These starting colours mark tvTb as active, matching the default filterId "0".
        tvTb.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        tvTm.setTextColor(ContextCompat.getColor(mContext, R.color.grey6));
        // initTab must run first: initListener attaches a listener to viewPager, which is only
        // found inside initTab.
        initTab();
        initListener();
    }

    private void initListener() {
        tvTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTb.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tvTm.setTextColor(ContextCompat.getColor(mContext, R.color.grey6));
                filterId = "0";
                // Only the filter changes here; the current categoryId is re-sent unchanged.
                initRxbus("0", categoryId, filterId);
            }
        });
        tvTm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTm.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tvTb.setTextColor(ContextCompat.getColor(mContext, R.color.grey6));
                filterId = "1";
                initRxbus("0", categoryId, filterId);

            }
        });
        // The listener is added after the adapter, so the first page's own selection does not fire
        // it; only later page changes post.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index becomes the category, e.g. the "价格" page at index 2 gives "2".
                categoryId = i + "";
                initRxbus("0", categoryId, filterId);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTab() {
        mTab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        mTab.addTab(mTab.newTab(), true);
        mTab.addTab(mTab.newTab(), false);
        mTab.addTab(mTab.newTab(), false);
        fragments.add(SearchFragment.newInstance());
        fragments.add(SearchFragment.newInstance());
        fragments.add(SearchFragment.newInstance());
        // Title order matches fragment order and therefore the page index sent as categoryId: 0,
        // 1, 2.
        titles = new String[]{"综合", "销量", "价格"};
        viewPager.setAdapter(new MFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps all three fragments alive instead of recreating
        // them when swiped off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTab.setupWithViewPager(viewPager);
    }

    /**
     * The three fields are set before posting, so each event carries the latest type, category and
     * filter together.
     */
    private void initRxbus(String type, String categoryId, String filterId) {

        mRxBean.setCategoryId(categoryId);
        mRxBean.setType(type);
        mRxBean.setFilterId(filterId);
        mRxManager.post("search", mRxBean);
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

    }

    @Override
    public void showHotData(BaseBeanResult baseBeanResult) {
        // The result is compared as a string; a null result would throw here.
        if (baseBeanResult.getResult().equals("0")) {

        }
    }
}
