/*
 * Shows the order-confirmation screen for cart items passed in the launching Intent and submits
 * them as an order. initView reads the items, the ocean text and the total, converts the items
 * into GoodsListBean entries, then builds the views and listeners. The buyer picks an address
 * through AddressManagerActivity, and the returned address id unlocks the buy button, which asks
 * OrderSurePresenter to generate the order. When showData sees result "0", the screen opens
 * PayActivity with the total and the new order id.
 */
package com.dorrivik.taobaoke.activity.shopcar.ordersure;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.address.AddressManagerActivity;
import com.dorrivik.taobaoke.activity.pay.PayActivity;
import com.dorrivik.taobaoke.adapter.OrderSureAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.GoodsListBean;
import com.dorrivik.taobaoke.bean.MessageBean;
import com.dorrivik.taobaoke.bean.ShopCartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：确认订单
 */
public class OrderSureActivity extends BaseActivity<OrderSurePresenter, OrderSureMode> implements OrderSureContract.View {
    private RecyclerView rvContent;
    private OrderSureAdapter adapter;
    private TextView tvAddress, tvName, tvPhone, tvMoney, tvBuy;
    private TextView tvOcean;
    private LinearLayout lladdress;
    private List<ShopCartBean> data = new ArrayList<>();
    private String uid;
    private String total;
    private String ocean;
    private List<GoodsListBean> mList = new ArrayList<>();
    /**
     * "0" marks that no address has been chosen yet; only onActivityResult replaces it, and the
     * buy button refuses to order while it is still "0".
     */
    private String addressid = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sure;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("确认订单");
        // The launching Intent must carry a serializable List<ShopCartBean> under "data"; this
        // same list backs the adapter, while mList holds the copies sent with the order.
        data = (List<ShopCartBean>) getIntent().getSerializableExtra("data");
        for (int i = 0; i < data.size(); i++) {
            GoodsListBean goodsListBean = new GoodsListBean();
            // Count becomes a string by concatenation, e.g. an item count of 3 is sent as "3".
            goodsListBean.setCount(data.get(i).getCount() + "");
            goodsListBean.setSpecifId(data.get(i).getSpecifId());
            goodsListBean.setGoodsId(data.get(i).getGoodsId());
            mList.add(goodsListBean);
        }
        ocean = getIntent().getStringExtra("ocean");
        total = getIntent().getStringExtra("total");
        // If no user id is stored, the empty-string default is sent as uid unchanged.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        initRecyclerView();
    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.recyclerView);
        tvOcean = findViewById(R.id.tvOcean);
        tvMoney = findViewById(R.id.tvMoney);
        lladdress = findViewById(R.id.lladdress);
        tvAddress = findViewById(R.id.tvAddress);
        tvName = findViewById(R.id.tvName);
        tvPhone = findViewById(R.id.tvPhone);

        // total is shown as received, e.g. "25.80" displays as ¥25.80; it is not recalculated from
        // the items.
        tvMoney.setText("¥" + total);
        tvOcean.setText(ocean);

        tvBuy = findViewById(R.id.tvBuy);
        adapter = new OrderSureAdapter(R.layout.item_order1, data);
        rvContent.setLayoutManager(new LinearLayoutManager(getApplication()));
        adapter.openLoadAnimation(2);
        rvContent.setAdapter(adapter);
        initListener();
    }

    private void initListener() {

        lladdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), AddressManagerActivity.class);
                intent.putExtra("type", "order");
                // Request code 101 ties this launch to the case 101 branch of onActivityResult.
                startActivityForResult(intent, 101);
            }
        });


        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!addressid.equals("0")) {
                    // The same total and ocean strings shown on screen are sent as the order price
                    // and order ocean.
                    mPresenter.generateOrder(uid, addressid, total, ocean, mList);
                } else {
                    ToastUtil.showShort(mContext, "请添加地址！");
                }

            }
        });

        rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {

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
        // Only result "0" leads anywhere; any other result leaves the screen as it is.
        if (baseBeanResult.getResult().equals("0")) {
            Intent p = new Intent(getApplication(), PayActivity.class);
            p.putExtra("money", total);
            p.putExtra("id", baseBeanResult.getOrderId());
            startActivity(p);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Any non-null returned Intent is accepted regardless of resultCode; it must hold
                // a MessageBean under "data", whose address id then enables buying.
                if (data != null) {
                    MessageBean messageBean = (MessageBean) data.getSerializableExtra("data");
                    addressid = messageBean.getAddressId();
                    tvName.setText(messageBean.getUsername());
                    tvPhone.setText(messageBean.getUserPhone());
                    // City and street address are joined with no separator.
                    tvAddress.setText(messageBean.getCity() + messageBean.getAddress());
                }
                break;
        }
    }
}
