/*
 * Shows one order's details: the order number, reward, seller, amount and a list of goods rows.
 * initView reads the user id from preferences and the order id from the intent, asks
 * OrderDetailPresenter for the details, then builds the list. The presenter answers through
 * showData, which fills the header texts via setData and swaps the rows for the result's data
 * list, or through showErrorTip, which clears the rows.
 */
package com.dorrivik.taobaoke.activity.mine.order.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.OrderDetailAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.ShopCartBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderDetailMode> implements OrderDetailContract.View {

    private String uid;
    private String id;
    private TextView tvTime;
    private TextView tvTime2;
    private TextView tvTime3;
    private View view;
    private View view2;
    private View view3;
    private ImageView ivSelect;
    private ImageView ivSelect2;
    private ImageView ivSelect3;
    private TextView tvOcean;
    private TextView orderNum;
    private TextView shopName;
    private TextView money;
    private RecyclerView recyclerView;
    private OrderDetailAdapter adapter;
    private List<ShopCartBean> list = new ArrayList<>();
    BaseBeanResult mBaseBeanResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("订单详情");
        // Falls back to an empty string when no user id is stored, and it is sent as-is with the
        // request.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        id = getIntent().getStringExtra("id");

        tvTime = findViewById(R.id.tvTime);
        tvTime2 = findViewById(R.id.tvTime2);
        tvTime3 = findViewById(R.id.tvTime3);
        view = findViewById(R.id.view);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        ivSelect = findViewById(R.id.ivSelect);
        ivSelect2 = findViewById(R.id.ivSelect2);
        ivSelect3 = findViewById(R.id.ivSelect3);
        tvOcean = findViewById(R.id.tvOcean);
        orderNum = findViewById(R.id.orderNum);
        shopName = findViewById(R.id.shopName);
        money = findViewById(R.id.money);
        recyclerView = findViewById(R.id.recyclerView);

        // The request starts before initRecycler creates adapter, and both showData and
        // showErrorTip use adapter, so their callbacks must arrive after initView finishes.
        mPresenter.getOrderDetail(uid,id);

        initRecycler();

        initListener();
    }

    private void initRecycler() {
        // Seeds two rows with fixed values, so the list has content until showData or showErrorTip
        // replaces it through setNewData.
        for (int i = 0; i < 2; i++) {
            ShopCartBean bean = new ShopCartBean();
            bean.setSpecifPrice("99.9");
            bean.setCount(1);
            bean.setStock("119");
            bean.setGoodsTitle("达芙妮 2017冬款 皮靴");
            list.add(bean);
        }
        adapter = new OrderDetailAdapter(R.layout.item_order2, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(2);

        recyclerView.setAdapter(adapter);
        // Fixed size lets the RecyclerView skip a full relayout when items change. Disabling
        // nested scrolling stops the list from consuming scroll gestures as a nested child.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initListener() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Any request failure empties the list, while the header texts keep whatever they held.
        adapter.setNewData(null);
    }

    @Override
    public void showData(BaseBeanResult baseBeanResult) {
        // Only a result of "0" fills the screen; other codes clear the rows. getResult() must be
        // non-null here.
        if (baseBeanResult.getResult().equals("0")) {
            mBaseBeanResult = baseBeanResult;
            setData();
            adapter.setNewData(baseBeanResult.getDataList());
        } else {
            adapter.setNewData(null);
        }
    }

    private void setData() {
        // Reads only mBaseBeanResult, so it must run after showData has stored a successful
        // result.
        orderNum.setText(mBaseBeanResult.getOrderId());
        tvOcean.setText(mBaseBeanResult.getRewardOcean());
        shopName.setText(mBaseBeanResult.getSeller());
        // Appends the yuan unit to the amount, so a money of 59.8 shows as "59.8元".
        money.setText(mBaseBeanResult.getMoney()+"元");
    }
}
