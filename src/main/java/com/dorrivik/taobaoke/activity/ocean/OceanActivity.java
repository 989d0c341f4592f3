/*
 * Drives the mall screen: a two-column grid of goods under a header view that holds a banner and
 * three image buttons. initView builds the list and header, then asks the presenter for data;
 * pull-to-refresh repeats the same request. The response arrives in showData, which, only when the
 * result is "0", stores it in mBeanResult, rebuilds the banner, loads the three header images and
 * replaces the list data. Refresh and load-more states are ended after every response. Taps open
 * the item detail, shopping car, award page and two modes of OceanShopActivity.
 */
package com.dorrivik.taobaoke.activity.ocean;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.award.AwardActivity;
import com.dorrivik.taobaoke.activity.ocean.detail.OceanShopDetailActivity;
import com.dorrivik.taobaoke.activity.ocean.shop.OceanShopActivity;
import com.dorrivik.taobaoke.activity.shopcar.ShopCarActivity;
import com.dorrivik.taobaoke.adapter.GlideImageLoader;
import com.dorrivik.taobaoke.adapter.OceanGoodsListAdapter;
import com.dorrivik.taobaoke.bean.BannerBean;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.ShopBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/*
 * 大洋商城
 * */
public class OceanActivity extends BaseActivity<OceanPresenter, OceanMode> implements OceanContract.View, RefreshLayout.RefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initRecyclerView with no data; it is filled only by setNewData in showData.
     */
    private OceanGoodsListAdapter shopListAdapter;
    private RecyclerView rvContent;
    private RefreshLayout refresh;

    private Banner banner;
    private ImageView ivDrawReward, ivOceanChange, ivNoMoneyChange;

    /**
     * Banner image URLs, cleared and rebuilt from mBeanResult on each successful load.
     */
    private List<String> images = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    List<BannerBean> mBeanList = new ArrayList<>();
    /**
     * Latest response whose result is "0"; initBanner and initImage read from it, so they must run
     * only after showData assigns it.
     */
    BaseBeanResult mBeanResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocean;
    }

    @Override
    public void initPresenter() {
        // getOceanData in initView relies on the view and model being bound to the presenter here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("大洋商城");
        initRecyclerView();
        // First load; onRefreshLayoutBeginRefreshing sends the same request again.
        mPresenter.getOceanData();
    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);
        // Null data at first; the list stays empty until showData calls setNewData.
        shopListAdapter = new OceanGoodsListAdapter(R.layout.item_shop_list1, null);

        rvContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        shopListAdapter.openLoadAnimation(2);

        // Inflated against rvContent for layout params but not attached (false), because the
        // adapter adds it as its header.
        View view = LayoutInflater.from(mContext).inflate(R.layout.head_ocean, rvContent, false);
        // Must run before addHeaderView's list is shown and before initListener, which
        // dereferences the three image views found here.
        initHeadView(view);
        shopListAdapter.addHeaderView(view);
        rvContent.setAdapter(shopListAdapter);
        shopListAdapter.setOnLoadMoreListener(this);

        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, false));

        // Each tap opens the detail page, passing the shop id under the "id" extra that
        // OceanShopDetailActivity reads.
        rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The cast assumes the adapter holds ShopBean items, as given by getShopList in
                // showData.
                ShopBean shopBean = (ShopBean) shopListAdapter.getItem(position);
                Intent intent = new Intent(mContext, OceanShopDetailActivity.class);
                intent.putExtra("id", shopBean.getShopId());
                startActivity(intent);
            }
        });


    }

    private void initHeadView(View view) {
        banner = view.findViewById(R.id.banner);
        ivDrawReward = view.findViewById(R.id.ivDrawReward);
        ivOceanChange = view.findViewById(R.id.ivOceanChange);
        ivNoMoneyChange = view.findViewById(R.id.ivNoMoneyChange);
        initListener();
    }

    private void initListener() {
        // setToolBarViewStubImageRes returns the toolbar icon view, so the click handler is
        // chained directly onto it.
        setToolBarViewStubImageRes(R.mipmap.iv_shop_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopCarActivity.class);
            }
        });

        ivDrawReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AwardActivity.class);
            }
        });

        // Both exchange images open OceanShopActivity; only the "type" extra differs, "0" here and
        // "1" for ivNoMoneyChange.
        ivOceanChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OceanShopActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });

        ivNoMoneyChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OceanShopActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

    }

    /**
     * Rebuilds the URL list from the stored result in banner order; for example a result with
     * three banners yields three URLs, which the banner shows after start.
     */
    private void initBanner() {
        images.clear();
        mBeanList.clear();
        mBeanList = mBeanResult.getBannerList();
        for (int i = 0; i < mBeanList.size(); i++) {
            images.add(mBeanList.get(i).getBannerImg());
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());


        //设置图片集合
        banner.setImages(images);

        // Called after the loader and image list are set, so the banner displays the new URLs.
        banner.start();

    }

    /**
     * Each header image loads its URL from the result and falls back to a bundled mipmap on error;
     * the application context ties these loads to the application rather than this activity.
     */
    private void initImage() {
        Glide.with(getApplication())
                .load(mBeanResult.getDrawImg())
                .error(R.mipmap.bg_draw_reward)
                .centerCrop()
                .crossFade()
                .into(ivDrawReward);

        Glide.with(getApplication())
                .load(mBeanResult.getPurchaseImg())
                .error(R.mipmap.coin1)
                .centerCrop()
                .crossFade()
                .into(ivOceanChange);

        Glide.with(getApplication())
                .load(mBeanResult.getExchangeImg())
                .error(R.mipmap.coin2)
                .centerCrop()
                .crossFade()
                .into(ivNoMoneyChange);

    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // Re-requests the whole page; showData replaces the list and ends the refresh.
        mPresenter.getOceanData();
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // Returns false so the refresh layout does not start loading more; all goods come with the
        // one request.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void showLoading(String title) {
        // Opened from the presenter's onStart with the title it passes.
        LoadingDialog.showDialogForLoading(this, title, true);
    }

    @Override
    public void stopLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        // Any other result code leaves the banner, images and list as they were.
        if (baseBeanResult.getResult().equals("0")) {
            mBeanResult = baseBeanResult;
            initBanner();
            initImage();
            shopListAdapter.setNewData(baseBeanResult.getShopList());
        }
        // These run whatever the result, so the refresh header and adapter loading state reset
        // after each response.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        shopListAdapter.loadComplete();
    }

}
