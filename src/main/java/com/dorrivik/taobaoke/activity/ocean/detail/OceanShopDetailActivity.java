/*
 * Shows one goods item. initView finds the views, reads the shop id from the "id" extra set by
 * OceanActivity, asks the presenter for details and wires the back button. showData, only when the
 * result is "0", stores the bean, fills the cover, name, price and description through initData,
 * appends the image URLs to list and then builds the image RecyclerView over that list. The
 * loading and error callbacks of the view contract do nothing here.
 */
package com.dorrivik.taobaoke.activity.ocean.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.OceanShopDetailListAdapter;
import com.dorrivik.taobaoke.bean.OceanShopDetailBean;
import com.dorrivik.taobaoke.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/*
 * 大洋商城商品详情
 * */
public class OceanShopDetailActivity extends BaseActivity<OceanShopDetailPresenter, OceanShopDetailMode> implements OceanShopDetailContract.View {

    private RecyclerView rvContent;
    private OceanShopDetailListAdapter shopListAdapter;
    private ImageView ivBack;
    private TextView tvPrice, tvHandPrice, tvOcean, tvDesc;
    private ImageView ivImg;
    private TextView tvName;
    private TextView tvShare;
    private TextView tvPay;

    /**
     * Image URLs for the detail list; the adapter is built over this same list object.
     */
    private List<String> list = new ArrayList<>();
    private NoScrollGridView mNoScrollGridView;
    private WebView webView;


    private String shopId;

    /**
     * Assigned in showData before initData reads it.
     */
    private OceanShopDetailBean mShopBean;

    @Override
    protected boolean hasHeadTitle() {
        // Returns false for the base head title; the layout has its own ivBack that finishes the
        // activity.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocean_shop_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        ivImg = findViewById(R.id.ivImg);
        ivBack = findViewById(R.id.ivBack);
        tvName = findViewById(R.id.tvName);

        tvPrice = findViewById(R.id.tvPrice);
        tvHandPrice = findViewById(R.id.tvHandPrice);
        tvOcean = findViewById(R.id.tvOcean);
        tvShare = findViewById(R.id.share_tv);
        tvPay = findViewById(R.id.pay_tv);
        tvDesc = findViewById(R.id.tvDesc);
        webView = findViewById(R.id.webView);
        shopId = getIntent().getStringExtra("id");
        // The request is sent after all views are found, because showData writes into them.
        mPresenter.getOceanDataDetail(shopId);
        initListener();
    }

    /**
     * Called from showData once list holds the image URLs, so the adapter is created with data
     * already present.
     */
    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);
        shopListAdapter = new OceanShopDetailListAdapter(R.layout.item_oceanshop_list, list);

        // One column, so the images stack vertically.
        rvContent.setLayoutManager(new GridLayoutManager(getApplication(), 1));
        shopListAdapter.openLoadAnimation(2);

        rvContent.setAdapter(shopListAdapter);
        rvContent.setHasFixedSize(true);
        // Nested scrolling is off so the list does not run its own nested scroll inside the page.
        rvContent.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    private void initData() {
        Glide.with(mContext)
                .load(mShopBean.getShopCover())
                .centerCrop()
                .crossFade()
                .into(ivImg);
        tvName.setText(mShopBean.getShopName());
        // For example an ocean value of 50 shows "大洋 50", and a price of 9.9 shows "￥9.9".
        tvOcean.setText("大洋 " + mShopBean.getOcean());
        tvPrice.setText("￥" + mShopBean.getShopPrice());
        tvDesc.setText(mShopBean.getShopDetail());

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
    public void showData(OceanShopDetailBean baseBeanResult) {
        // Only result "0" fills the page; other codes leave the views as they were.
        if (baseBeanResult.getResult().equals("0")) {
            mShopBean = baseBeanResult;
            initData();
            list.addAll(baseBeanResult.getShopImgList());
            initRecyclerView();
        }

    }

}
