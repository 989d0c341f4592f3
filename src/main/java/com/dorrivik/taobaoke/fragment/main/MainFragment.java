/*
 * Drives the home screen: a two-column shop grid under a header holding a banner, a scrolling
 * notice line, image tiles and shortcut links. initView reads the user id from preferences and
 * asks the presenter for the main info and the first shop page. The presenter calls back into
 * showMainDataResult, showTaobaoResult or showErrorTip. Main info fills the banner, notices and
 * tile images. Shop pages replace or extend the adapter depending on the PAGE counter, which
 * refresh resets, load-more raises and a failure lowers. Tapping a shop item opens it through the
 * Alibaba trade SDK.
 */
package com.dorrivik.taobaoke.fragment.main;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.base_libs.view.refresh.NormalRefreshViewHolder;
import com.dorrivik.base_libs.view.refresh.RefreshLayout;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.invite.InviteActivity;
import com.dorrivik.taobaoke.activity.message.MessageActivity;
import com.dorrivik.taobaoke.activity.mine.DemoTradeCallback;
import com.dorrivik.taobaoke.activity.ocean.OceanActivity;
import com.dorrivik.taobaoke.activity.postage.PostageActivity;
import com.dorrivik.taobaoke.activity.rebate.RebateActivity;
import com.dorrivik.taobaoke.activity.service.ContractActivity;
import com.dorrivik.taobaoke.activity.sign.SignActivity;
import com.dorrivik.taobaoke.activity.timelimit.TimeLimitActivity;
import com.dorrivik.taobaoke.adapter.GlideImageLoader;
import com.dorrivik.taobaoke.adapter.ShopListAdapter;
import com.dorrivik.taobaoke.bean.BannerBean;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.GonggaoBean;
import com.dorrivik.taobaoke.bean.MainShopBean;
import com.dorrivik.taobaoke.constant.Constants;
import com.dorrivik.taobaoke.listener.MarqueeTextViewClickListener;
import com.dorrivik.taobaoke.view.MarqueeTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment extends BaseFragment<MainPresenter, MainMode> implements BaseQuickAdapter.RequestLoadMoreListener, RefreshLayout.RefreshLayoutDelegate, MainContract.View {

    private Banner banner;
    private ImageView ivShareImg;
    private List<String> images = new ArrayList<>();
    private List<GonggaoBean> notices = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private ShopListAdapter shopListAdapter;
    private RecyclerView rvContent;
    private RefreshLayout refresh;
    private MarqueeTextView marqueeTv;
    private TextView tvSign;
    private ImageView ivSave;
    private ImageView ivSign;
    /**
     * Latest main-info response; null until a response with result "0" arrives, and read by the
     * banner, marquee, image and sign handlers.
     */
    BaseBeanResult mBeanResult;
    private TextView tvMessage;
    private ImageView ivTimeLimit;
    private ImageView ivContract;
    private EditText etSearch;
    private LinearLayout linearRebate;
    private LinearLayout linearPostage;
    private LinearLayout linearSunshim;
    private LinearLayout linearOcean;
    private ImageView ivRebate;
    private ImageView ivPostage;
    private ImageView ivSunshim;
    private ImageView ivOcean;

    /**
     * User id sent with every shop page request; read once in initView.
     */
    private String uid;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_main;
    }

    @Override
    public void initPresenter() {
        // Links this view and model into the presenter, whose requests then report back through
        // the MainContract.View methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View rootView) {
        // A missing user id falls back to Constants.ID.
        uid = PreferencesUtils.getString(getActivity(), Constants.USER_ID, Constants.ID);
        // tvSign and tvMessage must be found before initRecyclerView, because it leads to
        // initListener, which sets click listeners on both.
        tvSign = rootView.findViewById(R.id.tvSign);
        etSearch = rootView.findViewById(R.id.etSearch);
        tvMessage = rootView.findViewById(R.id.tvMessage);
        initRecyclerView();
        // The two requests run independently and either response may arrive first; PAGE is still 1
        // here, so the shop response replaces the grid.
        mPresenter.getMainData();
        mPresenter.getTaobaoShop(uid,""+PAGE);
    }

    private void initRecyclerView() {
        rvContent = rootView.findViewById(R.id.rv_content);
        refresh = rootView.findViewById(R.id.refresh);

        // Starts with no data; rows arrive only through showTaobaoResult.
        shopListAdapter = new ShopListAdapter(R.layout.item_shop_list, null);
        rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        shopListAdapter.openLoadAnimation(2);

        // Inflated against rvContent without attaching, so it gets matching layout params; the
        // adapter then adds it as the header.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_main, rvContent, false);
        initHeadView(headView);
        shopListAdapter.addHeaderView(headView);

        rvContent.setAdapter(shopListAdapter);

        shopListAdapter.setOnLoadMoreListener(this);
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new NormalRefreshViewHolder(getActivity(), true));


        // Item clicks are caught by a touch listener on the RecyclerView, not set on the adapter.
        rvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter madapter, View view2, int position) {
                // Each item is a MainShopBean.MainShop, as supplied by showTaobaoResult; its url
                // is handed to alidetail as the page to open.
                MainShopBean.MainShop mainShop = (MainShopBean.MainShop) madapter.getItem(position);
                alidetail(mainShop.getUrl());
            }
        });

    }


    /**
     * Opens the given link as an AlibcPage through AlibcTrade.show, passing display options, taoke
     * ids and the extra parameter map; the result goes to a DemoTradeCallback.
     */
    private void alidetail(String itemId){
        // Extra key-value pairs sent along with the trade page request.
        Map<String, String> exParams = new HashMap<String, String>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");// 自定义参数部分，可任意增删改
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", null);
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
        AlibcTrade.show(getActivity(), new AlibcPage(itemId), alibcShowParams, alibcTaokeParams, exParams, new DemoTradeCallback());
    }



    /**
     * Finds every header view before initListener runs, because initListener dereferences all of
     * them along with tvSign and tvMessage.
     */
    private void initHeadView(View rootView) {
        marqueeTv = rootView.findViewById(R.id.marqueeTv);
        banner = rootView.findViewById(R.id.banner);
        ivShareImg = rootView.findViewById(R.id.ivShareImg);
        ivSave = rootView.findViewById(R.id.ivSave);
        ivSign = rootView.findViewById(R.id.ivSign);
        ivTimeLimit = rootView.findViewById(R.id.ivTimeLimit);
        ivContract = rootView.findViewById(R.id.ivContract);
        linearRebate = rootView.findViewById(R.id.linearRebate);
        linearPostage = rootView.findViewById(R.id.linearPostage);
        linearSunshim = rootView.findViewById(R.id.linearSunshim);
        linearOcean = rootView.findViewById(R.id.linearOcean);
        ivRebate = rootView.findViewById(R.id.ivRebate);
        ivPostage = rootView.findViewById(R.id.ivPostage);
        ivSunshim = rootView.findViewById(R.id.ivSunshim);
        ivOcean = rootView.findViewById(R.id.ivOcean);
        initListener();
    }

    /**
     * Copies the announcements into notices and hands them to the marquee, where tapping a notice
     * does nothing; mBeanResult must already be set.
     */
    private void initMarquee() {
        notices.clear();
        notices.addAll(mBeanResult.getAnnouceList());

        marqueeTv.setTextArraysAndClickListener(getActivity(), notices, new MarqueeTextViewClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
    }

    /**
     * Banner records from the latest main info; index i here matches image i in images, which lets
     * a banner click look up its record.
     */
    List<BannerBean> mBeanList = new ArrayList<>();

    private void initBanner() {
        images.clear();
        mBeanList.clear();
        // Replaced by the response's own list, so banner clicks read from the newest data.
        mBeanList = mBeanResult.getBannerList();
        // Builds image urls in the same order as mBeanList; for example, three banners give images
        // 0 to 2, and a click at position 1 reads mBeanList.get(1).
        for (int i = 0; i < mBeanList.size(); i++) {
            images.add(mBeanList.get(i).getBannerImg());
        }
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only logs the clicked banner's image url and its position.
                System.out.println(mBeanList.get(position).getBannerImg() + "   " + position);
            }
        });
    }


    /**
     * Loads each header tile from the main-info urls, center-cropped with a cross fade, and falls
     * back to a bundled drawable if loading fails.
     */
    private void initImage() {
        Glide.with(getContext()).load(mBeanResult.getTaobaoImg())
                .error(R.mipmap.iv_rebate)
                .centerCrop()
                .crossFade()
                .into(ivRebate);

        Glide.with(getContext()).load(mBeanResult.getJiuImg())
                .error(R.mipmap.iv_postage)
                .centerCrop()
                .crossFade()
                .into(ivPostage);

        Glide.with(getContext()).load(mBeanResult.getBaskImg())
                .error(R.mipmap.iv_sunshim)
                .centerCrop()
                .crossFade()
                .into(ivSunshim);

        Glide.with(getContext()).load(mBeanResult.getShopImg())
                .error(R.mipmap.iv_ocean)
                .centerCrop()
                .crossFade()
                .into(ivOcean);

        Glide.with(getContext()).load(mBeanResult.getInvitationImg())
                .error(R.mipmap.bg_share)
                .centerCrop()
                .crossFade()
                .into(ivShareImg);
        // Also stores the invitation image url in preferences under SHAREIMAGE, where it can be
        // read later by key.
        PreferencesUtils.putString(getActivity(),Constants.SHAREIMAGE,mBeanResult.getInvitationImg());
        Glide.with(getContext()).load(mBeanResult.getSecretImg())
                .error(R.mipmap.bg_main_buy)
                .centerCrop()
                .crossFade()
                .into(ivSave);

        Glide.with(getContext()).load(mBeanResult.getSignImg())
                .error(R.mipmap.bg_main_buy)
                .centerCrop()
                .crossFade()
                .into(ivSign);

        Glide.with(getContext()).load(mBeanResult.getSecondImg())
                .error(R.mipmap.bg_main_buy)
                .centerCrop()
                .crossFade()
                .into(ivTimeLimit);

        Glide.with(getContext()).load(mBeanResult.getContactImg())
                .error(R.mipmap.bg_main_buy)
                .centerCrop()
                .crossFade()
                .into(ivContract);

    }

    /**
     * Every handler opens another screen except the one on linearSunshim, which posts an event
     * instead.
     */
    private void initListener() {
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SignActivity.class);
                // mBeanResult is set only after a main-data response whose result is "0"; before
                // that the sign screen opens without its image.
                intent.putExtra("image",mBeanResult == null ? null : mBeanResult.getSignImg());
                startActivity(intent);
            }
        });
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageActivity.class);
            }
        });
        ivShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InviteActivity.class);
            }
        });
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebActivity.class);
            }
        });
        ivSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SignActivity.class);
                // Same null guard as the tvSign handler.
                intent.putExtra("image",mBeanResult == null ? null : mBeanResult.getSignImg());
                startActivity(intent);
            }
        });
        ivTimeLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TimeLimitActivity.class);
            }
        });
        ivContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ContractActivity.class);
            }
        });
        linearRebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(RebateActivity.class);
            }
        });
        linearPostage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PostageActivity.class);
            }
        });
        linearSunshim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a "sunshim" event with an empty payload through mRxManager to whatever
                // listens for it.
                mRxManager.post("sunshim", "");
            }
        });
        linearOcean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OceanActivity.class);
            }
        });

    }

    /**
     * Adapter load-more is unused; paging goes through onRefreshLayoutBeginLoadingMore.
     */
    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onRefreshLayoutBeginRefreshing(RefreshLayout refreshLayout) {
        // Resetting to 1 first makes showTaobaoResult replace the grid instead of appending to it.
        PAGE=1;
        mPresenter.getMainData();
        mPresenter.getTaobaoShop(uid,""+PAGE);
    }

    @Override
    public boolean onRefreshLayoutBeginLoadingMore(RefreshLayout refreshLayout) {
        // Raised before the request, so the new page number is sent and showTaobaoResult sees PAGE
        // above 1 and appends; for example, after page 2 this asks for page 3.
        PAGE++;
        mPresenter.getTaobaoShop(uid,""+PAGE);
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
        // A failed load-more asks for the same page again next time.
        if (PAGE > 1) {
            PAGE--;
        }
        // Called for failures of both requests, so every refresh and loading indicator is stopped.
        refresh.endRefreshing();
        refresh.endLoadingMore();
        shopListAdapter.loadComplete();
    }

    @Override
    public void showMainDataResult(BaseBeanResult baseBeanResult) {
        // Only a result of "0" is applied; on any other value the previous banner, notices and
        // images stay.
        if (baseBeanResult.getResult().equals("0")) {
            // Stored before the init calls, which all read mBeanResult.
            mBeanResult = baseBeanResult;
            initBanner();
            initMarquee();
            initImage();
        }
        // Ends the pull-to-refresh spinner whether or not data was applied.
        refresh.endRefreshing();
    }


    /**
     * Shop page counter shared by refresh, load-more, error handling and showTaobaoResult; it
     * starts at 1, and showErrorTip never takes it below 1.
     */
    private int PAGE=1;

    @Override
    public void showTaobaoResult(MainShopBean mainShopBean) {

        // Only a result of "0" with a non-null list changes the grid; otherwise the current rows
        // stay.
        if (mainShopBean.getResult().equals("0")) {
            if (mainShopBean.getObject() != null) {
                // PAGE is read when the response arrives, not when the request was made.
                if(PAGE==1){
                    shopListAdapter.setNewData(mainShopBean.getObject());
                }else {
                    shopListAdapter.addData(mainShopBean.getObject());
                }
            }
        }
        // The loading indicators end whatever the result.
        refresh.endLoadingMore();
        shopListAdapter.loadComplete();
    }
}
