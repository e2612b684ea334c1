/*
 * Base activity for a pull-to-refresh list: onPostInject finds the RefreshRecyclerView by the
 * subclass's RefreshViewId, initView builds the layout manager and adapter, and the first load
 * starts. Every load goes through the subclass's loadListData, which should read kPage and, on
 * success, call loadDataFinish. _RefreshState and kPage are shared between trigger and result:
 * loadData, onRefresh and onLoadMore set them before fetching, and reloadData uses the state to
 * replace or append rows and to switch load-more on or off. The inner adapter forwards item type,
 * layout and binding to the subclass's abstract methods.
 */
package com.evlato.teachers.util;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlato.teachers.R;

import foundation.base.activity.BaseActivity;
import foundation.enums.RefreshState;
import foundation.util.ListUtils;
import foundation.util.NetWorkUtils;
import foundation.widget.recyclerView.GridSpaceItemDecoration;
import foundation.widget.recyclerView.SpaceItemDecoration;
import foundation.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : RecyclerView Activity基类
 */
public abstract class BaseRecyclerViewTrackActivity<X extends ViewDataBinding, T, E extends ViewDataBinding> extends BaseActivity<X>
        implements RefreshRecyclerView.PullLoadMoreListener {
    /**
     * 每页大小
     */
    protected final int kPageSize = 10;
    //当前页码
    public int kPage = 1;

    /**
     * Once set it stays true; it turns load-more off and keeps a later refresh in reloadData from
     * turning it back on.
     */
    boolean onlyTop;

    public boolean isOnlyTop() {

        return onlyTop;
    }

    /**
     * Uses _refreshLayout, so it must be called after onPostInject has found it.
     */
    public void setOnlyTop() {
        this.onlyTop = true;
        if (onlyTop)
            _refreshLayout.setIsLoadMoreEnabled(false);
    }

    // 刷新状态
    private RefreshState _RefreshState;
    /**
     * Null until onPostInject, which is why hideLoading checks it.
     */
    public RefreshRecyclerView _refreshLayout;//整个布局

    public ViewGroup getListLayout() {
        return _refreshLayout;
    }

    /**
     * @description : RecyclerView Activity刷新整个布局对象ID
     */
    public abstract int RefreshViewId();

    /**
     * @description : RecyclerView Activity数据获取
     */
    public abstract void loadListData();

    /**
     * @description : RecyclerView Activity Item xib布局Id
     */
    public abstract int getViewItemLayoutId(int itemViewType);

    /**
     * @description : 根据 ListCell View设置数据源
     */
    public abstract void bindViewData(E itembinding, T data, int position);

    private int preScrollState;

    /**
     * Starts as an empty list; after each non-empty result it points at the adapter's list, so
     * getCount and getItem see every page loaded so far.
     */
    protected List<T> _dataSource;

    protected BaseRecyclerViewTrackActivity<X, T, E>.ListViewAdapter _adapter;

    //Item间隔大小
    protected int spacingInPixels;

    //RecyclerView List样式 默认纵向
    protected int orientation = GridLayoutManager.VERTICAL;
    public RecyclerView mRecyclerView;

    /**
     * Read only through getSpanCount, and only when getSortType returns false.
     */
    protected int spanCount = 2;

    public BaseRecyclerViewTrackActivity() {
        _dataSource = new ArrayList<T>();
    }

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // initView must run before loadData, because reloadData writes to the _adapter it creates.
        _refreshLayout = (RefreshRecyclerView) findViewById(RefreshViewId());
        mRecyclerView = _refreshLayout.getRecyclerView();
        initView();
        loadData();
    }

    public void reload() {
        // Unlike loadData it checks no network, shows no loading view and leaves _RefreshState as
        // the last load set it; after a load-more, for example, the first page is appended to the
        // cleared adapter and a short page sets no more.
        kPage = 1;
        _adapter.clear();
        loadListData();
    }

    protected void remove(int position) {
        _adapter.removeIndexAnim(position);
    }

    protected void remove2(int position) {
        _adapter.removeIndexAnim2(position);
    }

    protected void replaceItem(int position, T item) {
        _adapter.replaceItem(position, item);
    }

    protected void setRefreshEnabled(boolean enabled) {
        _refreshLayout.setEnabled(enabled);
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        _refreshLayout.setOnPullLoadMoreListener(this);
        // getSpacingInPixels and getOrientation are read once here, so later changes to them do
        // not reach the decorations or the layout manager.
        spacingInPixels = getSpacingInPixels();
        orientation = getOrientation();
        // 关闭条目变更动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // True gives a vertical single-column list; false gives a grid with getSpanCount columns
        // in orientation. Spacing decorations are added only when showDivider returns false.
        if (this.getSortType()) {
            //单列列表
            if (!showDivider())
                mRecyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mRecyclerView.setLayoutManager(layoutManager);
        } else {
            if (!showDivider())
                mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(
                        this.getSpanCount(), this.spacingInPixels, false));

            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,
                    this.getSpanCount(), orientation, false));
        }

        _adapter = new ListViewAdapter();
        _refreshLayout.setAdapter(_adapter);
        _refreshLayout.setEmptyView(emptyView());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a running refresh indicator when the activity leaves the foreground.
        if (_refreshLayout.isRefreshing())
            _refreshLayout.setRefreshing(false);
    }

    /**
     * 定义pageSize大小，以作为服务器请求页数大小，默认10
     */
    protected int pageSize() {
        return kPageSize;
    }

    /**
     * 定义是否需要使用分页，以适应不支持分页的API response，部分API不支持分页时需重写为false，默认true
     */
    protected boolean isPaged() {
        return true;
    }

    /**
     * 设置RecyclerView展示样式<br>
     * TRUE : 列表展示<br>
     * FALSE: 图表展示<br>
     */
    protected boolean getSortType() {
        return true;
    }

    protected int getSpanCount() {
        return spanCount;
    }

    protected int getOrientation() {
        return orientation;
    }

    protected int getSpacingInPixels() {
        return getResources().getDimensionPixelSize(R.dimen.dimen_5);
    }

    private void updateData(boolean showHud) {
        // Only the first load passes true; refresh and load-more rely on the pull layout's own
        // indicator.
        if (showHud) {
            showLoading();
        }
        loadListData();
    }

    /**
     * Non-empty results are placed by state: LS_INIT replaces the rows, LS_Refresh replaces them
     * and resets load-more, any other state appends them. Null or empty results keep the rows
     * already shown, set an empty list only when nothing is shown yet, and disable load-more.
     */
    private void reloadData(ArrayList<T> datas) {
        if (datas != null && datas.size() > 0) {
            if (_RefreshState == RefreshState.LS_INIT) {
                _adapter.setDatas(datas);
            } else if (_RefreshState == RefreshState.LS_Refresh) {
                _dataSource = datas;
                _adapter.setDatas(_dataSource);
                _refreshLayout.setPullLoadMoreCompleted();
                // With pageSize() 10, a refresh that returns 7 rows marks no more and disables load
                // more; 10 rows enables load more again.
                if (datas.size() < pageSize()) {
                    if (!onlyTop) {
                        _refreshLayout.setNoMore(true);
                        _refreshLayout.setIsLoadMoreEnabled(false);
                    }
                } else {
                    if (!onlyTop) {
                        _refreshLayout.setNoMore(false);
                        _refreshLayout.setIsLoadMoreEnabled(true);
                    }
                }
            } else {
                // Load-more branch: with pageSize() 10, a third page of 4 rows is appended and
                // marks no more, while a full page of 10 leaves load-more as it was.
                _refreshLayout.setPullLoadMoreCompleted();
                if (datas != null
                        && (datas.size() == 0 || datas.size() < pageSize())) {
                    _refreshLayout.setNoMore(true);
                }
                _adapter.addInfos(datas);
            }

            _dataSource = _adapter.getInfos();
        } else {
            if (ListUtils.isEmpty(_dataSource)) {
                _adapter.setDatas(new ArrayList<T>());
            }
            // For example, if page 4 comes back empty, the rows of pages 1 to 3 stay, kPage stays
            // 4 and load-more is switched off.
            _refreshLayout.setIsLoadMoreEnabled(false);
            _refreshLayout.setPullLoadMoreCompleted();
        }

        _adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading(String txt) {
        super.hideLoading(txt);
        if (_refreshLayout != null)
            _refreshLayout.setPullLoadMoreCompleted();
    }

    protected void loadData() {
        // With no connection only a toast is shown; no request is made and _RefreshState and kPage
        // are left unchanged.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            showToast("请检查网络");
        } else {
            _RefreshState = RefreshState.LS_INIT;
            kPage = 1;
            updateData(true);
        }
    }

    protected boolean showDivider() {
        return false;
    }

    /**
     * 数据加载完成后刷新列表
     */
    public void loadDataFinish(ArrayList<T> datas) {
        reloadData(datas);
        hideLoading();
    }

    /**
     * A subclass can supply its own view through getEmptyView; otherwise the default layout is
     * inflated and its e_text, if present, gets emptyTxt.
     */
    protected View emptyView() {
        View empty = getEmptyView();
        if (empty == null) {
            empty = inflateContentView(R.layout.empty_view);
            TextView emptyText = (TextView) empty.findViewById(R.id.e_text);
            if (emptyText != null)
                emptyText.setText(emptyTxt());
        }
        return empty;
    }

    protected String emptyTxt() {
        return "暂无数据";
    }

    protected int getItemCount() {
        return pageSize();
    }

    protected View getEmptyView() {
        return null;
    }


    protected int getCount() {
        return _dataSource.size();
    }

    protected T getItem(int position) {
        return _dataSource.get(position);
    }

    /**
     * Item 类型 如 HeaderView footerView 或者自定义样式种类
     */
    public int getListItemViewType(int position) {
        return 0;
    }


    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 without the loading view; reloadData then replaces the rows.
        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        updateData(false);
    }

    @Override
    public void onLoadMore() {
        _RefreshState = RefreshState.LS_LoadMore;
        // kPage is raised before the fetch so loadListData asks for the next page; after pages 1
        // and 2, the next pull asks for 3.
        kPage++;
        updateData(false);
    }

    /**
     * Forwards item type, layout id and binding to the outer class, so subclasses only implement
     * the abstract methods.
     */
    class ListViewAdapter extends IViewDataRecyclerAdapter<T, E> {
        @Override
        public int getItemViewType(int position) {
            return BaseRecyclerViewTrackActivity.this.getListItemViewType(position);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return BaseRecyclerViewTrackActivity.this.getViewItemLayoutId(viewType);
        }

        @Override
        protected void bindData(E itembinding, T data, int position) {
            BaseRecyclerViewTrackActivity.this.bindViewData(itembinding, data, position);
        }
    }
}
