/*
 * Cart screen. It loads the user's cart through the presenter and keeps two running totals for the
 * checked rows: unit price times count, and getStock times count. The totals are patched on every
 * checkbox, quantity and select-all change rather than recomputed. The header toggle switches the
 * bottom button between checkout and delete. Checkout passes the checked rows and the shown totals
 * to OrderSureActivity. Delete sends requests, and their replies reload the cart through myShopCar
 * and showShopCarData, which resets the totals. The list field must stay position-aligned with the
 * adapter rows, because adapter callbacks index into it.
 */
package com.dorrivik.taobaoke.activity.shopcar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.utils.ToastUtil;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.shopcar.ordersure.OrderSureActivity;
import com.dorrivik.taobaoke.adapter.ShopCarAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.ShopCartBean;
import com.dorrivik.taobaoke.bean.ShopcarbaseBean;
import com.dorrivik.taobaoke.listener.OnAddListener;
import com.dorrivik.taobaoke.listener.OnSelectListener;
import com.dorrivik.taobaoke.listener.OnSubListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCarActivity extends BaseActivity<ShopCarPresenter, ShopCarMode> implements
        ShopCarContract.View, BaseQuickAdapter.RequestLoadMoreListener, RefreshLayout.RefreshLayoutDelegate {


    private RecyclerView rvContent;
    private LinearLayout linearAllSelect;
    private LinearLayout linearPrice;
    private TextView tvRight;
    private TextView tvPrice;
    private TextView tvOcean;
    private TextView tvBuy;
    private RefreshLayout refresh;
    private ShopCarAdapter adapter;
    private ImageView ivAllSelect;
    private String uid;
    /**
     * Cart rows in adapter order; positions from the adapter listeners index straight into this
     * list.
     */
    private List<ShopCartBean> list = new ArrayList<>();
    /**
     * Despite its name, this list collects the checked rows for checkout, and it is cleared before
     * each use.
     */
    private List<ShopCartBean> dellist = new ArrayList<>();
    /**
     * Sum of specifPrice × count over checked rows; it must change whenever a checked row's state
     * or count changes.
     */
    private BigDecimal totalPrice = new BigDecimal(0);
    /**
     * Sum of getStock × count over checked rows, shown in tvOcean.
     */
    private BigDecimal totalOcean = new BigDecimal(0);
    /**
     * Decides what tvBuy does: true deletes, false goes to checkout.
     */
    private boolean isEdit = false;
    /**
     * "1" makes a delete wipe the whole cart in one request; "0" deletes the checked rows one by
     * one.
     */
    private String type = "0";
    /** Row deletions sent and not yet answered; the cart reloads when the last reply comes. */
    private int deleting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("购物车");
        tvRight = setToolBarViewStubText("编辑");
        linearAllSelect = findViewById(R.id.linearAllSelect);
        linearPrice = findViewById(R.id.linearPrice);
        tvPrice = findViewById(R.id.tvPrice);
        tvOcean = findViewById(R.id.tvOcean);
        tvBuy = findViewById(R.id.tvBuy);
        ivAllSelect = findViewById(R.id.ivAllSelect);
        // Falls back to an empty string when no user id is stored, and that value is sent
        // unchanged in cart requests.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        // initRecyclerView ends by requesting the cart, so the views looked up above must already
        // be set.
        initRecyclerView();
        initListener();

    }

    private void initListener() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode shows the price row again and turns the button back to
                // checkout; entering it hides the totals.
                if (isEdit) {
                    tvRight.setText("编辑");
                    tvBuy.setText("去结算");
                    linearPrice.setVisibility(View.VISIBLE);
                } else {
                    tvRight.setText("完成");
                    tvBuy.setText("删除");
                    linearPrice.setVisibility(View.GONE);
                }
                isEdit = !isEdit;
            }
        });
        linearAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multiplying by zero resets both totals before they are rebuilt from the whole
                // list.
                totalPrice = totalPrice.multiply(new BigDecimal(0));
                totalOcean = totalOcean.multiply(new BigDecimal(0));
                for (int i = 0; i < list.size(); i++) {
                    // isAllSelect still holds the old state here because it flips only after the
                    // loop. Off means every row is checked and summed, e.g. a price of "12.5" with
                    // count 2 plus "3" with count 1 gives 28.0. On means every row is unchecked
                    // and the totals stay zero.
                    if (!adapter.isAllSelect()) {
                        totalPrice = totalPrice.add((new BigDecimal(list.get(i).getSpecifPrice())).multiply(new BigDecimal(list.get(i).getCount())));
                        totalOcean = totalOcean.add((new BigDecimal(list.get(i).getStock())).multiply(new BigDecimal(list.get(i).getCount())));
                    }
                    list.get(i).setChecked(!adapter.isAllSelect());
                }
                // The icon is chosen from the old flag, then the flag is inverted on the next
                // line.
                ivAllSelect.setImageResource(adapter.isAllSelect() ? R.mipmap.iv_noselect : R.mipmap.iv_select);
                adapter.setAllSelect(adapter.isAllSelect() ? false : true);
                adapter.notifyDataSetChanged();
                tvPrice.setText(totalPrice.toString());
                tvOcean.setText(totalOcean.toString());
            }
        });
        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除
                if (isEdit) {
                    Log.i("aaa", totalPrice.toString());
                    // An empty selection is detected from a zero total, whatever its scale.
                    if (totalPrice.signum() == 0) {
                        ToastUtil.showShort(mContext, " 请选择删除的商品");
                    } else {
                        LoadingDialog.showDialogForLoading(ShopCarActivity.this, "删除中", false);
                        // Whole-cart mode sends delAll "1" with an empty cartId instead of naming
                        // rows.
                        if (type.equals("1")) {//全部删除
                            mPresenter.deleteMyShopCar(uid, "1", "");
                            // The dialog is closed right after sending, not when showDeleteResult
                            // runs.
                            LoadingDialog.cancelDialogForLoading();
                        } else {//部分删除
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).isChecked()) {
                                    // One request is sent per checked row; showDeleteResult fetches
                                    // the cart again once all of them are answered.
                                    deleting++;
                                    mPresenter.deleteMyShopCar(uid, "0", list.get(i).getCartId());
                                }
                            }
                            LoadingDialog.cancelDialogForLoading();
                        }
                    }
                } else {
                    // Clearing first keeps rows from an earlier checkout from being sent again.
                    dellist.clear();
                    Log.i("aaa", totalPrice.toString());
                    // Emptiness is judged by the price total, so checked rows whose prices add up
                    // to zero also count as no selection.
                    if (totalPrice.signum() == 0) {
                        ToastUtil.showShort(mContext, " 请选择商品");
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isChecked()) {
                                dellist.add(list.get(i));
                            }
                        }
                        Intent intent = new Intent(getApplication(), OrderSureActivity.class);
                        // dellist is an ArrayList, so the cast holds; its ShopCartBean rows must
                        // also be serializable to travel in the intent.
                        intent.putExtra("data", (Serializable) dellist);
                        // The totals go as the displayed text, not as BigDecimal values.
                        intent.putExtra("total", tvPrice.getText());
                        intent.putExtra("ocean", tvOcean.getText());
                        startActivity(intent);
                    }


                }
            }
        });

    }

    private void initRecyclerView() {
        rvContent = findViewById(R.id.rv_content);
        refresh = findViewById(R.id.refresh);
        // Starts with no data; showShopCarData fills it through setNewData.
        adapter = new ShopCarAdapter(R.layout.item_shop_car, null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.openLoadAnimation(2);
        rvContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(mContext, false));
        // Load-more is off, and the refresh callbacks below do nothing, so reloading happens only
        // through explicit myShopCar calls.
        refresh.setIsShowLoadingMoreView(false);
        adapter.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Checking adds price × count and unchecking subtracts the same, e.g. "9.9" with
                // count 3 moves the total by 29.7.
                if (!list.get(position).isChecked()) {
                    list.get(position).setChecked(true);
                    adapter.notifyItemChanged(position);
                    totalPrice = totalPrice.add((new BigDecimal(list.get(position).getSpecifPrice())).multiply(new BigDecimal(list.get(position).getCount())));
                    totalOcean = totalOcean.add((new BigDecimal(list.get(position).getStock())).multiply(new BigDecimal(list.get(position).getCount())));
                    tvPrice.setText(totalPrice.toString());
                    tvOcean.setText(totalOcean.toString());
                } else {
                    list.get(position).setChecked(false);
                    adapter.notifyItemChanged(position);
                    totalPrice = totalPrice.subtract((new BigDecimal(list.get(position).getSpecifPrice())).multiply(new BigDecimal(list.get(position).getCount())));
                    totalOcean = totalOcean.subtract((new BigDecimal(list.get(position).getStock())).multiply(new BigDecimal(list.get(position).getCount())));
                    tvPrice.setText(totalPrice.toString());
                    tvOcean.setText(totalOcean.toString());
                }

            }
        });
        adapter.setOnSubListener(new OnSubListener() {
            @Override
            public void onSubListener(int position) {
                int number = list.get(position).getCount();
                // The count never drops below 1; at 1 the minus button does nothing.
                if (number > 1) {
                    --number;
                    // Only a checked row moves the totals, by one unit price or one stock value
                    // per step.
                    if (list.get(position).isChecked()) {
                        totalPrice = totalPrice.subtract(new BigDecimal(list.get(position).getSpecifPrice()));
                        totalOcean = totalOcean.subtract(new BigDecimal(list.get(position).getStock()));
                        tvPrice.setText(totalPrice.toString());
                        tvOcean.setText(totalOcean.toString());
                    }
                    // The new count is kept only in the local row; no request is sent for it here.
                    list.get(position).setCount(number);
                    adapter.notifyItemChanged(position);
                }

            }
        });
        adapter.setOnAddListener(new OnAddListener() {
            @Override
            public void onAddListener(int position) {
                int number = list.get(position).getCount();
                // There is no upper bound on the count.
                ++number;
                if (list.get(position).isChecked()) {
                    totalPrice = totalPrice.add(new BigDecimal(list.get(position).getSpecifPrice()));
                    totalOcean = totalOcean.add(new BigDecimal(list.get(position).getStock()));
                    tvPrice.setText(totalPrice.toString());
                    tvOcean.setText(totalOcean.toString());
                }
                list.get(position).setCount(number);
                adapter.notifyItemChanged(position);

            }
        });
        // The first load is sent only after all row listeners are attached.
        mPresenter.myShopCar(uid);
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {

    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        return false;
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
    public void showShopCarData(ShopcarbaseBean baseBeanResult) {
        // Only result "0" replaces the rows; on any other result the old rows stay, but the
        // refresh states below still end.
        if (baseBeanResult.getResult().equals("0")) {
            list.clear();
            list.addAll(baseBeanResult.getObject());
            // list keeps its own copy of the rows, so select-all and the totals read list while
            // the adapter draws from the data set here.
            adapter.setNewData(baseBeanResult.getObject());
            // The new rows come unchecked, so the totals restart from zero and select-all is off.
            totalPrice = new BigDecimal(0);
            totalOcean = new BigDecimal(0);
            tvPrice.setText(totalPrice.toString());
            tvOcean.setText(totalOcean.toString());
            adapter.setAllSelect(false);
            ivAllSelect.setImageResource(R.mipmap.iv_noselect);
        }
        // Runs whatever the result, so the refresh and loading indicators never stay stuck.
        refresh.endLoadingMore();
        refresh.endRefreshing();
        adapter.loadComplete();
    }

    @Override
    public void showAddResult(BaseBeanResult baseBeanResult) {

    }

    @Override
    public void showDeleteResult(BaseBeanResult baseBeanResult) {
        // Whole-cart deletion reloads on its reply; partial deletion on the last row's reply.
        if (type.equals("1") ? baseBeanResult.getResult().equals("0") : --deleting == 0) {
            // The reload goes through showShopCarData, which clears the checks, the totals and
            // select-all.
            mPresenter.myShopCar(uid);
        }
    }
}
