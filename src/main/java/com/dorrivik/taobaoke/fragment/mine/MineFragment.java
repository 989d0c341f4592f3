/*
 * Shows the stored user's profile page: avatar, name, level, fan count, an eight-item shortcut
 * grid and four order-status links. On creation it reads the stored user id and asks the presenter
 * to load that user's data. It asks again whenever a non-empty "name", "phone" or "icon" event
 * arrives. Replies come back through showDataResult, which keeps only results with code "0" and
 * fills the header views from them. Click handlers open other screens, passing the loaded result
 * to the profile screen and a status type string to the order list.
 */
package com.dorrivik.taobaoke.fragment.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.bumptech.glide.Glide;
import com.dorrivik.base_libs.base.BaseFragment;
import com.dorrivik.base_libs.utils.PreferencesUtils;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.activity.WebActivity;
import com.dorrivik.taobaoke.activity.address.AddressManagerActivity;
import com.dorrivik.taobaoke.activity.invite.InviteActivity;
import com.dorrivik.taobaoke.activity.mine.DemoTradeCallback;
import com.dorrivik.taobaoke.activity.mine.income.IncomeActivity;
import com.dorrivik.taobaoke.activity.mine.info.UserInfoActivity;
import com.dorrivik.taobaoke.activity.mine.level.MyLevelActivity;
import com.dorrivik.taobaoke.activity.mine.level.apply.JewelActivity;
import com.dorrivik.taobaoke.activity.mine.ocean.MineOceanActivity;
import com.dorrivik.taobaoke.activity.mine.order.MyOrderActivity;
import com.dorrivik.taobaoke.activity.mine.setting.SettingActivity;
import com.dorrivik.taobaoke.activity.service.ContractActivity;
import com.dorrivik.taobaoke.adapter.MineGridAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.view.CircleImageView;
import com.dorrivik.taobaoke.view.NoScrollGridView;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class MineFragment extends BaseFragment<MinePresenter, MineMode> implements MineContract.View {
    /**
     * imgs and texts are parallel arrays of eight entries. The adapter pairs them by index, and
     * the grid click switch depends on that same order.
     */
    private int[] imgs = {R.mipmap.iv_mine0, R.mipmap.iv_mine1, R.mipmap.iv_mine2, R.mipmap.iv_mine3, R.mipmap.iv_mine4, R.mipmap.iv_mine5, R.mipmap.iv_mine6, R.mipmap.iv_mine7};
    private String[] texts = {"淘宝购物车", "返利教程", "钻石申请", "分享好友", "地址管理", "关于我们", "帮助中心", "系统设置"};
    private CircleImageView ivAvatar;
    private ImageView ivShare;
    private LinearLayout linearOcean;
    private TextView tvLevel;
    private TextView tvAll;
    private TextView tvRoad;
    private TextView tvNoSend;
    private TextView tvHasSend;
    private TextView tvName;
    private TextView tvMyFans;
    private NoScrollGridView gvList;
    private MineGridAdapter adapter;
    private LinearLayout linearEarn;
    /**
     * Last result with code "0", or null until the first such reply arrives.
     */
    private BaseBeanResult mBeanResult;
    /**
     * Stored user id, read once in initView and reused for every reload.
     */
    private String uid;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // Pairs this fragment as the view with mModel, so the presenter can send replies back to
        // showDataResult and showErrorTip.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView(View rootView) {
        // The id is empty when no USER_ID is stored, as after a logout.
        uid = PreferencesUtils.getString(getActivity(), "USER_ID", "");

        ivAvatar = rootView.findViewById(R.id.ivAvatar);
        linearOcean = rootView.findViewById(R.id.linearOcean);
        tvLevel = rootView.findViewById(R.id.tvLevel);
        tvAll = rootView.findViewById(R.id.tvAll);
        tvRoad = rootView.findViewById(R.id.tvRoad);
        tvNoSend = rootView.findViewById(R.id.tvNoSend);
        tvHasSend = rootView.findViewById(R.id.tvHasSend);
        tvName = rootView.findViewById(R.id.tvName);
        tvMyFans = rootView.findViewById(R.id.tvMyFans);
        ivShare = rootView.findViewById(R.id.ivShare);
        gvList = rootView.findViewById(R.id.gvList);
        linearEarn = rootView.findViewById(R.id.linearEarn);

        adapter = new MineGridAdapter(getActivity(), imgs, texts);
        gvList.setAdapter(adapter);

        // The request is sent with whatever uid was read, even an empty one. The reply arrives
        // later, so the header keeps its layout defaults until then.
        mPresenter.getMineData(uid);

        // exParams is filled here, before any grid click can pass it to the cart page call.
        initParams();
        initListener();


        // Each of the three events below triggers the same reload with the uid read above. An
        // empty payload is ignored, so only a non-empty string refreshes the header.
        mRxManager.on("name",new Action1<String>() {
            @Override
            public void call(String s) {
                if(!s.isEmpty()){
                    mPresenter.getMineData(uid);
                }
            }
        });
        mRxManager.on("phone",new Action1<String>() {

            @Override
            public void call(String s) {
                if(!s.isEmpty()){
                    mPresenter.getMineData(uid);
                }
            }
        });
        mRxManager.on("icon",new Action1<String>() {
            @Override
            public void call(String s) {
                if(!s.isEmpty()){
                    mPresenter.getMineData(uid);
                }
            }
        });
    }

    /**
     * The loading and error hooks do nothing, so a failed fetch shows no message and the header
     * stays as it was.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Extra parameters passed to AlibcTrade.show when the cart item is tapped, filled once by
     * initParams.
     */
    private Map<String, String> exParams = new HashMap<>();
    private void initParams(){
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴");
    }


    private void initListener() {
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InviteActivity.class);
            }
        });

        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile screen opens only after a successful load has set mBeanResult; until
                // then, tapping the avatar does nothing. The result travels as the "data" extra.
                if(mBeanResult!=null){
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    intent.putExtra("data",mBeanResult);
                    startActivity(intent);
                }
            }
        });

        linearOcean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MineOceanActivity.class);
            }
        });

        tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyLevelActivity.class);
            }
        });

        linearEarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(IncomeActivity.class);
            }
        });

        gvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is the same index into imgs and texts, so each case number must match
                // the order of those arrays. A position outside 0 to 7 matches no case and does
                // nothing.
                switch (i) {
                    case 0://淘宝购物车
                    {
                        // Opens the Baichuan cart page with automatic open type, the taoke params
                        // and exParams, and reports the outcome to DemoTradeCallback.
                        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
                        AlibcBasePage page = new AlibcMyCartsPage();
                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "YOUR_TAOKE_PID", null);
                        AlibcTrade.show(getActivity(), page, alibcShowParams, alibcTaokeParams, exParams, new DemoTradeCallback());
                        break;
                    }
                    case 1://返利教程
                    {
                        // The tutorial and about entries both open WebActivity and differ only in
                        // the "title" extra.
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("title", "返利教程");
                        startActivity(intent);
                        break;
                    }
                    case 2://钻石申请
                    {
                        startActivity(JewelActivity.class);
                        break;
                    }
                    case 3://分享好友
                    {
                        startActivity(InviteActivity.class);
                        break;
                    }
                    case 4://地址管理
                    {
                        // Passes "mine" as the "type" extra to the address screen.
                        Intent intent = new Intent(getContext(), AddressManagerActivity.class);
                        intent.putExtra("type","mine");
                        startActivity(intent);
                        break;
                    }
                    case 5://关于我们
                    {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("title", "关于我们");
                        startActivity(intent);
                        break;
                    }
                    case 6://帮助中心
                    {
                        startActivity(ContractActivity.class);
                        break;
                    }
                    case 7://系统设置
                    {
                        startActivity(SettingActivity.class);
                        break;
                    }
                }
            }
        });

        // The four order links open MyOrderActivity with type strings "0" to "3", in the order
        // tvAll, tvRoad, tvNoSend, tvHasSend.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
        tvRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        tvNoSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        tvHasSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyOrderActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showDataResult(BaseBeanResult baseBeanResult) {
        // Only code "0" is stored and displayed. Any other code leaves mBeanResult and the header
        // unchanged; for example, a reload answered with "1" keeps the previous data on screen.
        if(baseBeanResult.getResult().equals("0")){
            mBeanResult = baseBeanResult;
            initData();
        }
    }

    private void initData() {
        // The avatar loads only for a non-empty image URL, centre-cropped with a cross-fade. An
        // empty URL keeps the current image.
        if(!mBeanResult.getObject().getUserImg().isEmpty()){
            Glide.with(getActivity()).load(mBeanResult.getObject().getUserImg())
                    .centerCrop()
                    .crossFade()
                    .into(ivAvatar);
        }
        // An empty user name falls back to the phone number for the name line.
        if(!mBeanResult.getObject().getUserName().isEmpty()){
            tvName.setText(mBeanResult.getObject().getUserName());
        }else{
            tvName.setText(mBeanResult.getObject().getUserPhone());
        }
        // Level and fan count are shown as received, with no fallback.
        tvLevel.setText(mBeanResult.getObject().getUserLevel());
        tvMyFans.setText(mBeanResult.getObject().getUserFans());
    }
}
