/*
 * Shows a two-column paged list of SunshimBean entries under two tabs, type "0" and type "1", and
 * loads its pages through the presenter. Each request carries the stored uid, the current PAGE and
 * the current type. Replies come back in showData, which replaces the adapter's items for page 1
 * and appends them for later pages. Pull-to-refresh and tab clicks reset PAGE to 1, load-more
 * advances it up to the last reply's totalPage, and showErrorTip steps it back on failure. Tapping
 * an item opens the detail screen with that item's id, and the publish icon opens the publish
 * screen.
 */
package com.dorrivik.taobaoke.fragment.sunshim;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.LoadingDialog;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.sunshim.detail.SunshimDetailActivity;
import com.dorrivik.taobaoke.activity.sunshim.publish.PublishActivity;
import com.dorrivik.taobaoke.adapter.SunshimAdapter;
import com.dorrivik.taobaoke.bean.SunShim;
import com.dorrivik.taobaoke.bean.SunshimBean;
import com.dorrivik.taobaoke.listener.OnItemPosListener;
import com.dorrivik.taobaoke.utils.SpacesItemDecoration;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/*    描述：晒单Fragment
 **/

public class SunshimFragment extends BaseFragment<SunshimPresenter, SunshimMode> implements SunshimContract.View {

    private ImageView ivPublish;
    private Button btSquare, btMine;
    private PullLoadMoreRecyclerView rvContent;
    private SunshimAdapter sunshimAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * Sent with every request and handed to the adapter, so the adapter and the server work with
     * the same tab.
     */
    private String type = "0";//0-广场  1-我的
    /**
     * Page of the latest request; showData reads it when the reply arrives to choose between
     * replace and append, so it must be set before each request is sent.
     */
    private int PAGE = 1;
    /**
     * Last reply, kept even when its result is not "0"; onLoadMore reads its totalPage.
     */
    SunshimBean mSunshimBean;
    /**
     * Read once in initView; it is an empty string when no USER_ID is stored.
     */
    private String uid;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sunshim;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View rootView) {
        ivPublish = rootView.findViewById(R.id.ivPublish);
        btSquare = rootView.findViewById(R.id.btSquare);
        btMine = rootView.findViewById(R.id.btMine);
        btSquare.setSelected(true);
        uid = PreferencesUtils.getString(getActivity(), "USER_ID","");
        // The list and adapter are built first because showData and showErrorTip use them. The
        // literal "1" matches PAGE's starting value, so this first reply replaces the list.
        initRecyclerView(rootView);
        mPresenter.getSunshimList(uid, "1", type);

        initListener();

    }

    private void initRecyclerView(View rootView) {

        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        rvContent = rootView.findViewById(R.id.rv_content);
        // Starts with no data; items arrive only through setNewData and addData in showData.
        sunshimAdapter = new SunshimAdapter(R.layout.item_sunshim, null, type);
        rvContent.setStaggeredGridLayout(2);
        sunshimAdapter.openLoadAnimation(2);
        rvContent.setAdapter(sunshimAdapter);
        SpacesItemDecoration decoration = new SpacesItemDecoration(6);
        rvContent.addItemDecoration(decoration);

        rvContent.setPullRefreshEnable(true);
        rvContent.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showData replace the items instead of appending to them.
                PAGE = 1;
                mPresenter.getSunshimList(uid, PAGE + "", type);
            }

            @Override
            public void onLoadMore() {
                // Before any reply mSunshimBean is null, so load-more only ends the indicator.
                if (mSunshimBean != null && PAGE < mSunshimBean.getTotalPage()) {
                    // With PAGE 2 and totalPage 3 this requests page 3; with PAGE 3 nothing is sent.
                    mPresenter.getSunshimList(uid, ++PAGE + "", type);
                } else {
                    // No reply will come to end the indicator, so it is ended here.
                    rvContent.setPullLoadMoreCompleted();
                }
            }
        });

        sunshimAdapter.setOnItemPosListener(new OnItemPosListener() {
            @Override
            public void onItemPosClick(int position) {
                // The position comes from the adapter, and the item's getSunburnId value goes to
                // the detail screen as the "id" extra.
                SunShim sunShim = sunshimAdapter.getItem(position);
                startActivity(new Intent(getActivity(), SunshimDetailActivity.class).putExtra("id", sunShim.getSunburnId()));
            }
        });

    }

    private void initListener() {

        btSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "0";
                btSquare.setSelected(true);
                btMine.setSelected(false);
                sunshimAdapter.setType(type);
                PAGE = 1;
                mPresenter.getSunshimList(uid, PAGE + "", type);
                // Redraws the items still on screen with the new type at once; the reply then
                // replaces them, since PAGE is 1.
                sunshimAdapter.notifyDataSetChanged();
            }
        });

        btMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                btMine.setSelected(true);
                btSquare.setSelected(false);
                sunshimAdapter.setType(type);
                PAGE = 1;
                mPresenter.getSunshimList(uid, PAGE + "", type);
                // Same steps as the other tab, with type "1".
                sunshimAdapter.notifyDataSetChanged();
            }
        });

        ivPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PublishActivity.class);
            }
        });

    }

    @Override
    public void showLoading(String title) {
        LoadingDialog.showDialogForLoading(getActivity(), title, true);
    }

    @Override
    public void stopLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showErrorTip(String msg) {
        showShortToast(msg);
        // A failed load-more asks for the same page again next time.
        if (PAGE > 1) {
            PAGE--;
        }
        // Ends whichever indicator, refresh or load-more, started the failed request.
        rvContent.setPullLoadMoreCompleted();
    }

    @Override
    public void showData(SunshimBean sunshimBean) {

        mSunshimBean = sunshimBean;
        // Result "0" counts as success; any other result or a null list leaves the shown items as
        // they are.
        if (sunshimBean.getResult().equals("0") && sunshimBean.getDataList() != null) {
            // For example, a refresh sets PAGE to 1 and the reply replaces all items, while a
            // load-more with PAGE 2 appends the second page below the first.
            if (PAGE == 1) {
                sunshimAdapter.setNewData(sunshimBean.getDataList());
            } else {
                sunshimAdapter.addData(sunshimBean.getDataList());
            }
        }
        // Ends the indicator on every reply, successful or not.
        rvContent.setPullLoadMoreCompleted();
    }
}
