/*
 * Shows four order tabs, each backed by its own OrderFragment, and tells listeners which tab is
 * active by posting one shared RxBean under the "order" key through mRxManager. The starting tab
 * comes from the intent's "type" extra, which is read before the layout is set. initView builds
 * the tabs, then posts that type with category and filter "0", and every later page change posts
 * again with the new position as the type.
 */
package com.dorrivik.taobaoke.activity.mine.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.MFragmentStatePagerAdapter;
import com.dorrivik.taobaoke.bean.RxBean;
import com.dorrivik.taobaoke.fragment.order.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    private TabLayout mTab;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private String type;
    private String type1;
    /**
     * A single instance is reused for every post, so each post carries the same object with its
     * fields overwritten, and a receiver that keeps it sees later changes.
     */
    RxBean mRxBean = new RxBean();
    private String filterId = "0";
    private String categoryId;

    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
        // Must be non-null, since initTab calls type.equals on it; values outside "0" to "3" match
        // no tab in either loop.
        type = getIntent().getStringExtra("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setHeadTitle("我的订单");
        initTab();
        initRxbus(type,"0","0");
    }

    private void initTab() {
        mTab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        for (int i = 0; i < 4; i++) {
            if(type.equals(i+"")){
                mTab.addTab(mTab.newTab(), true);
            }else{
                mTab.addTab(mTab.newTab(), false);
            }
            Fragment fragment = OrderFragment.newInstance();
            fragments.add(fragment);
        }
        titles = new String[]{"全部","跟踪中","待发放","已发放"};
        viewPager.setAdapter(new MFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count (4) keeps every fragment alive instead of recreating
        // pages while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTab.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("aaa", position + "onTabSelected");
                type1 = position+"";
                // The page index becomes the type string: swiping to the third page posts type "2"
                // with category and filter reset to "0".
                initRxbus(type1,"0","0");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the listener is attached, so moving to the start page can fire onPageSelected
        // and post that type, in addition to the post from initView.
        for (int i = 0; i < 4; i++) {
            if(type.equals(i+"")){
                mTab.getTabAt(i).select();
                viewPager.setCurrentItem(i);
            }
        }
    }

    private void initRxbus(String type,String categoryId,String filterId) {
        mRxBean.setCategoryId(categoryId);
        mRxBean.setType(type);
        mRxBean.setFilterId(filterId);
        mRxManager.post("order", mRxBean);
    }
}
