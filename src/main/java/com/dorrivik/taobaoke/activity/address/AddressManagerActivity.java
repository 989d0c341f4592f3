/*
 * Lists the user's addresses and lets each row be deleted, made default or edited, all through the
 * presenter with the stored user id. A result given to showResult with code "0" fetches the list
 * again. When the screen is opened with type order, tapping a row instead returns that address to
 * the caller and closes the screen.
 */
package com.dorrivik.taobaoke.activity.address;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.AddressAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.MessageBean;
import com.dorrivik.taobaoke.listener.OnItemDeleteListener;
import com.dorrivik.taobaoke.listener.OnItemEditListener;
import com.dorrivik.taobaoke.listener.OnItemMorenListener;

/**
 * The type arguments make BaseActivity create an AddressPresenter and an AddressMode before
 * initPresenter runs.
 */
public class AddressManagerActivity extends BaseActivity<AddressPresenter, AddressMode> implements AddressContract.View {
    private RecyclerView rvContent;
    private AddressAdapter adapter;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void initPresenter() {
        // Wires this screen and the model into the presenter; this must come before any presenter
        // call in initView.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        setHeadTitle("地址管理");
        // The stored user id, or an empty string when none was saved.
        uid = PreferencesUtils.getString(mContext, "USER_ID", "");
        rvContent = findViewById(R.id.rv_content);
        // Starts empty: a null list makes the adapter create its own.
        adapter = new AddressAdapter(R.layout.item_address, null);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(adapter);
        initListener();
        mPresenter.getAddressList(uid);
    }

    private void initListener() {
        adapter.setOnItemDeleteListener(new OnItemDeleteListener() {
            @Override
            public void onItemDeleteClick(int pos) {
                // The row's address id is looked up by pos through getItem, which takes a data
                // index.
                mPresenter.deleteAddress(uid, ((MessageBean) adapter.getItem(pos)).getAddressId());
            }
        });
        adapter.setOnItemMorenListener(new OnItemMorenListener() {
            @Override
            public void onItemMorenClick(int pos) {
                mPresenter.setDefaultAddress(uid, ((MessageBean) adapter.getItem(pos)).getAddressId());
            }
        });
        adapter.setOnItemEditListener(new OnItemEditListener() {
            @Override
            public void onItemEditClick(int pos) {
                showEditDialog((MessageBean) adapter.getItem(pos));
            }
        });
        // A row tap selects an address only when the caller asked to pick one for an order.
        if ("order".equals(getIntent().getStringExtra("type"))) {
            rvContent.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    // The chosen address goes back under the key data with RESULT_OK.
                    intent.putExtra("data", (MessageBean) adapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void showEditDialog(final MessageBean bean) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Each field is prefilled with the current value and shows its label as a hint when
        // emptied.
        final EditText etName = addField(layout, "收货人", bean.getUsername());
        final EditText etPhone = addField(layout, "手机号", bean.getUserPhone());
        final EditText etCity = addField(layout, "所在地区", bean.getCity());
        final EditText etAddress = addField(layout, "详细地址", bean.getAddress());
        new AlertDialog.Builder(mContext)
                .setTitle("编辑地址")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends whatever is in the four fields, edited or not, along with the
                        // unchanged address id.
                        mPresenter.editAddress(uid, bean.getAddressId(), etName.getText().toString(),
                                etPhone.getText().toString(), etCity.getText().toString(),
                                etAddress.getText().toString());
                    }
                })
                .show();
    }

    private EditText addField(LinearLayout layout, String hint, String text) {
        EditText editText = new EditText(mContext);
        editText.setHint(hint);
        editText.setText(text);
        layout.addView(editText);
        return editText;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showAddressList(BaseBeanResult baseBeanResult) {
        // Only result "0" replaces the shown list; any other result leaves it unchanged.
        if (baseBeanResult.getResult().equals("0")) {
            adapter.setNewData(baseBeanResult.getDataList());
        }
    }

    @Override
    public void showResult(BaseBeanResult baseBeanResult) {
        if (baseBeanResult.getResult().equals("0")) {
            // Reloads the whole list rather than patching the changed row; any other code shows
            // the server's note instead.
            mPresenter.getAddressList(uid);
        } else {
            showShortToast(baseBeanResult.getResultNote());
        }
    }
}
