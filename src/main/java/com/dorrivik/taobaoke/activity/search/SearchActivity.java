/*
 * Search screen with hot-search tags and a stored search history. At start it loads history from
 * RecordsDao into tempList, the list behind HistoryAdapter, and asks the presenter for hot
 * searches; showData then fills tags and builds the flow layout. Submitting from the keyboard or
 * tapping a tag stores the term once, in both the database and tempList, then opens
 * SearchResultActivity. The right-side swipe menu deletes a row from both. tempList and the
 * database are always changed together, so adapter positions match stored records.
 */
package com.dorrivik.taobaoke.activity.search;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrivik.base_libs.base.BaseActivity;
import com.dorrivik.base_libs.base.baseadapter.BaseQuickAdapter;
import com.dorrivik.base_libs.base.baseadapter.OnItemClickListener;
import com.dorrivik.taobaoke.R;
import com.dorrivik.taobaoke.adapter.HistoryAdapter;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.MessageBean;
import com.dorrivik.taobaoke.db.RecordsDao;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter, SearchMode> implements SearchContract.View {

    @Override
    protected boolean hasHeadTitle() {
        // Turns off the base class head title for this screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private HistoryAdapter adapter;
    private List<String> tags = new ArrayList<>();
    private List<String> tempList = new ArrayList<>();
    private TagFlowLayout flowlayout;
    private TextView tvCancel, tvClear;
    private EditText etSearch;
    private RecyclerView recyclerView;
    private RecordsDao recordsDao;
    /**
     * Adapter position of the row whose swipe menu was last tapped, set just before that row is
     * deleted.
     */
    private int adapterPosition;

    @Override
    public void initView() {
        etSearch = findViewById(R.id.etSearch);
        tvCancel = findViewById(R.id.tvCancel);
        tvClear = findViewById(R.id.tvClear);
        initRecyclerView();
        initListener();
    }

    private void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the database first, then the in-memory list, then refreshes, so the
                // history shows empty.
                recordsDao.deleteAllRecords();
                tempList.clear();
                adapter.notifyDataSetChanged();
            }
        });

        //输入法搜索监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //判断是否是“搜索”键
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        //搜索功能
                        if (etSearch.getText().toString().length() > 0) {
                            String record = etSearch.getText().toString();
                            // A term already stored is not added again, but the results screen
                            // still opens.
                            if (!recordsDao.isHasRecord(record)) {//判断这个记录是否已经加入数据库
                                tempList.add(record);
                                recordsDao.addRecords(record);
                                adapter.notifyDataSetChanged();
                            }
                            startActivity(SearchResultActivity.class);
                        } else {
                            showShortToast("搜索内容不能为空");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.background)));
        recordsDao = new RecordsDao(this);
        // History is loaded before the adapter is built, so the first layout already shows stored
        // records.
        tempList.addAll(recordsDao.getRecordsList());
        // Starts the hot-search request; the reply arrives asynchronously in showData, which
        // builds the tag layout.
        initHeaderView();
        adapter = new HistoryAdapter(R.layout.item_history, tempList);
        // The menu and its listener must be set before the adapter.
        ((SwipeMenuRecyclerView) recyclerView).setSwipeMenuCreator(swipeMenuCreator);
        ((SwipeMenuRecyclerView) recyclerView).setSwipeMenuItemClickListener(mMenuItemClickListener);
        recyclerView.setAdapter(adapter);
        // A tap on any history row opens the results screen.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(SearchResultActivity.class);
            }
        });
    }

    private void initHeaderView() {
        tvClear = findViewById(R.id.tvClear);
        flowlayout = findViewById(R.id.flowlayout);
        mPresenter.getHotSearch();
    }

    private void initFlowLayout() {
        // The adapter wraps the tags list, which showData fills before calling this method.
        flowlayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_card,
                        flowlayout, false);
                tv.setText(str);
                return tv;
            }
        });

        //流式布局热门搜索关键词点击事件
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Same store-once logic as keyboard search; returning true marks the tag click as
                // handled.
                if (!recordsDao.isHasRecord(tags.get(position))) {//判断这个记录是否已经加入数据库
                    tempList.add(tags.get(position));
                    recordsDao.addRecords(tags.get(position));
                    adapter.notifyDataSetChanged();
                }
                startActivity(SearchResultActivity.class);
                return true;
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
        // Only result code "0" is used: each data item is cast to MessageBean and its hot content
        // appended to tags. tags is never cleared, so a second reply would append after the first
        // before the layout is rebuilt.
        if (baseBeanResult.getResult().equals("0")) {
            int size = baseBeanResult.getDataList().size();
            for (int i = 0; i < size; i++) {
                MessageBean messageBean = (MessageBean) baseBeanResult.getDataList().get(i);
                tags.add(messageBean.getHotContent());
            }
            initFlowLayout();
        }
    }

    @Override
    public void showHotData(BaseBeanResult baseBeanResult) {

    }

    /**
     * 菜单点击监听器。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed first so the row is back in place before it is removed.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            // The record is deleted by the item's text before tempList drops it, while that
            // position still holds the item; notifyItemRemoved then updates that one row instead
            // of the whole list.
            if (direction == -1) {//右侧菜单：删除
                recordsDao.deleteHasRecord((String) adapter.getItem(adapterPosition));
                tempList.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
            }
        }
    };

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Width 100 and full row height for the delete item.
            int width = 100;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            SwipeMenuItem addItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                    .setText("删除")
                    .setTextColor(Color.RED)
                    .setWidth(width)
                    .setHeight(height);
            // Only the right side gets an item, so only that menu ever appears and the -1 branch
            // is the only one with work to do.
            swipeRightMenu.addMenuItem(addItem); // 在Item右侧添加一个菜单。
        }
    };
}
