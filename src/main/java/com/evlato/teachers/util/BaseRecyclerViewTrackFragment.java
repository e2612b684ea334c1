/*
 * Runs a paged pull-to-refresh list. onActivityCreated finds the refresh layout, initView picks a
 * linear or grid layout and builds the adapter, and loadData then asks for page 1. A first load, a
 * refresh and a load-more each set _RefreshState and kPage, then call the subclass's loadListData.
 * The subclass passes the rows it gets to loadDataFinish, and reloadData either replaces or
 * appends them depending on that state. The inner adapter forwards view type, layout id and
 * binding to the fragment's abstract hooks.
 */
package com.evlato.teachers.util;

import android.annotation.SuppressLint;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.evlato.teachers.R;

import foundation.base.fragment.BaseFragment;
import foundation.enums.RefreshState;
import foundation.util.DpUtil;
import foundation.util.ListUtils;
import foundation.util.NetWorkUtils;
import foundation.widget.recyclerView.GoodsSpaceItemDecoration;
import foundation.widget.recyclerView.GridSpaceItemDecoration;
import foundation.widget.recyclerView.SpaceItemDecoration;
import foundation.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for a pull-to-refresh list fragment. X is the fragment's binding, T the row data and E
 * each row's binding. After the activity is created, it finds the refresh layout, builds the
 * adapter and starts the first load. The subclass fetches in loadListData and hands the page
 * to loadDataFinish.
 *
 * @Note 自动刷新封装
 */
public abstract class BaseRecyclerViewTrackFragment<X extends ViewDataBinding, T, E extends ViewDataBinding> extends BaseFragment<X> implements RefreshRecyclerView.PullLoadMoreListener {

    protected
    BaseRecyclerViewTrackFragment<X, T, E>.ListViewAdapter _adapter;
    protected List<T> _dataSource;
    /**
     * Tells reloadData whether to replace or append the page it receives. loadData, onRefresh and
     * onLoadMore set it. The reload methods leave it unchanged, so their page is merged by
     * whatever state the last load set.
     */
    private RefreshState _RefreshState;

    /**
     * 每页大小
     */
    protected final int kPageSize = 10;
    /**
     * One-based page number for loadListData to read. loadData, onRefresh and each reload reset it
     * to 1, and onLoadMore increments it before fetching.
     */
    public int kPage = 1;

    public RecyclerView mRecyclerView;
    public RefreshRecyclerView _refreshLayout;

    protected int spanCount = 2;
    protected int orientation = GridLayoutManager.VERTICAL;
    protected int spacingInPixels;

    private int preScrollState;


    public BaseRecyclerViewTrackFragment() {
        _dataSource = new ArrayList<>();
    }

    /**
     * When true, a refresh leaves the no-more and load-more flags of the refresh layout untouched.
     */
    boolean onlyTop;

    /**
     * @return 是否需要分页
     */
    protected boolean isPaged() {
        return true;
    }

    /**
     * @return 每页多少条
     */
    protected int pageSize() {
        return kPageSize;
    }

    public boolean isOnlyTop() {
        return onlyTop;
    }

    /**
     * _refreshLayout is only assigned in onActivityCreated, so passing true before then
     * dereferences null.
     */
    public void setOnlyTop(boolean onlyTop) {
        this.onlyTop = onlyTop;
        if (onlyTop == true) {
            _refreshLayout.setIsLoadMoreEnabled(false);
        }
    }

    @Override
    public void hideLoading(String msg) {
        super.hideLoading(msg);
        // The null check lets this run before onActivityCreated. Once the layout exists, this also
        // ends its pull or load-more spinner.
        if (_refreshLayout != null) {
            _refreshLayout.setPullLoadMoreCompleted();
        }
    }

    public ViewGroup getListLayout() {
        return _refreshLayout;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // RefreshViewId must name a RefreshRecyclerView inside the binding's root, or this cast
        // fails.
        _refreshLayout = (RefreshRecyclerView) binding.getRoot().findViewById(RefreshViewId());
        mRecyclerView = _refreshLayout.getRecyclerView();

        // initView must run before loadData, because reloadData uses the _adapter that initView
        // creates.
        initView();

        loadData();

    }

    public abstract int RefreshViewId();

    protected void replaceItem(int position, T data) {
        _adapter.replaceItem(position, data);
    }

    protected void notifyItem(int position) {
        _adapter.notifyItemChanged(position);
    }

    protected void setRefreshEnabled(boolean enabled) {
        _refreshLayout.setEnabled(enabled);
    }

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
        return DpUtil.dip2px(1);
    }

    protected boolean showDivider() {
        return false;
    }

    public boolean GoodsDecoration() {
        return false;
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {


        _refreshLayout.setOnPullLoadMoreListener(this);

        // The spacing hook is read once here. By default it is 1dp converted to pixels.
        spacingInPixels = getSpacingInPixels();
        orientation = getOrientation();

        // With a change duration of 0 and change animations off, notifyItemChanged rebinds the row
        // in place without a crossfade. The cast below holds because DefaultItemAnimator extends
        // SimpleItemAnimator.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //禁止动画刷新
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // true gives a vertical list with GoodsSpace or Space spacing. false gives a grid with
        // getSpanCount columns along getOrientation. Either decoration is added only when
        // showDivider returns false.
        if (getSortType()) {
            if (!showDivider()) {
                mRecyclerView.addItemDecoration(GoodsDecoration() ? new GoodsSpaceItemDecoration(spacingInPixels) : new SpaceItemDecoration(spacingInPixels));
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(linearLayoutManager);
        } else {
            if (!showDivider()) {
                mRecyclerView.addItemDecoration(new GridSpaceItemDecoration(getSpanCount(), spacingInPixels, false));
            }
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getSpanCount(), orientation, false));
        }

        _adapter = new ListViewAdapter();
        _refreshLayout.setAdapter(_adapter);
        _refreshLayout.setEmptyView(emptyView());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_refreshLayout.isRefreshing()) {
            _refreshLayout.setRefreshing(false);
        }

    }

    /**
     * @Note 刷新数据
     */
    private void updateData(boolean showLoading) {
        if (showLoading)
            showLoading();
        loadListData();
    }

    /**
     * @Note 刷新数据
     */
    private void reloadData(ArrayList<T> array) {
        // With a non-empty page, LS_INIT replaces the rows and leaves the load-more flags alone.
        // LS_Refresh replaces the rows and, unless onlyTop is set, toggles the flags: with a page
        // size of 10, 7 rows mark no-more and disable load-more, while 10 rows enable it again.
        // Any other state, including null, appends the rows and marks no-more when fewer than a
        // page arrived.
        if (array != null && array.size() > 0) {
            if (_RefreshState == RefreshState.LS_INIT) {
                _adapter.setDatas(array);
            }
            else if (_RefreshState == RefreshState.LS_Refresh) {
                _dataSource = array;
                _adapter.setDatas(this._dataSource);
                _refreshLayout.setPullLoadMoreCompleted();
                if (array.size() < pageSize()) {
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
                _refreshLayout.setPullLoadMoreCompleted();
                if (array != null && array.size() != 0 && array.size() >= pageSize()) {

                } else {
                    _refreshLayout.setNoMore(true);

                }
                _adapter.addInfos(array);
            }
            _dataSource = _adapter.getInfos();
        } else {
            if (ListUtils.isEmpty(_dataSource)) {
                _adapter.setDatas(new ArrayList<>());
            }
            _refreshLayout.setIsLoadMoreEnabled(false);
            _refreshLayout.setPullLoadMoreCompleted();
        }
        // Runs after every branch, so each page ends with a full rebind.
        _adapter.notifyDataSetChanged();
    }


    protected void loadData() {

        // When offline it only shows a toast, so neither kPage nor _RefreshState changes.
        if (!NetWorkUtils.isNetworkConnected(this.getActivity())) {
            showToast("请检查网络");
        } else {
            _RefreshState = RefreshState.LS_INIT;
            kPage = 1;
            updateData(true);
        }


    }

    /**
     * Called by the subclass once its fetch is done. Null or an empty list counts as "no more
     * data".
     */
    public void loadDataFinish(ArrayList<T> array) {
        reloadData(array);
        hideLoading();
    }


    protected void remove(int position) {
        _adapter.removeIndexAnim(position);
    }


    protected void replace(int position, T item) {
        _adapter.replaceItem(position, item);
    }

    /**
     * Does nothing until onActivityCreated has created the adapter. Otherwise it empties and
     * redraws the list at once, then fetches page 1.
     */
    public void reload() {
        kPage = 1;
        if (_adapter != null) {
            _adapter.clear();
            _adapter.notifyDataSetChanged();
            loadListData();
        }
    }

    /**
     * Unlike reload, this does not notify after clearing, so the old rows stay on screen until
     * reloadData's notifyDataSetChanged.
     */
    public void reloadUnClear() {
        kPage = 1;
        if (_adapter != null) {
            _adapter.clear();
            loadListData();
        }
    }

    /**
     * Has no null check, so it needs the adapter from onActivityCreated.
     */
    public void reloadChanged() {
        kPage = 1;
        _adapter.clear();
        _adapter.notifyDataSetChanged();
        loadListData();
    }

    protected View emptyView() {
        // A non-null getEmptyView override wins; otherwise the default empty_view layout is
        // inflated.
        View v = getEmptyView();
        if (v == null)
            v = inflateContentView(R.layout.empty_view);
        return v;
    }


    public abstract void loadListData();

    /**
     * @return 一页加载条数
     */
    protected int getItemCount() {
        return pageSize();
    }

    protected View getEmptyView() {
        return null;
    }

    /**
     * @return 总行数
     */
    protected int getCount() {
        // Reads _dataSource, which reloadData points at the adapter's getInfos result after each
        // non-empty page.
        return _dataSource.size();
    }

    protected T getItem(int position) {
        return _dataSource.get(position);
    }

    /**
     * @param position 行位置
     * @return 类型
     */
    public int getListItemViewType(int position) {
        return 0;
    }

    /**
     * @param type 类型
     * @return 布局
     */
    public abstract int getViewItemLayoutId(int type);


    /**
     * @param itemBinding Cell容器
     * @param data        当前行的数据
     * @param position    index
     */
    public abstract void bindViewData(E itemBinding, T data, int position);


    /**
     * Like onLoadMore, this skips showLoading because the layout shows its own spinner.
     */
    @Override
    public void onRefresh() {
        _RefreshState = RefreshState.LS_Refresh;
        kPage = 1;
        updateData(false);
    }

    @Override
    public void onLoadMore() {
        _RefreshState = RefreshState.LS_LoadMore;
        kPage++;
        updateData(false);
    }

    /**
     * @ 列表适配
     */
    class ListViewAdapter extends IViewDataRecyclerAdapter<T, E> {
        @Override
        public int getItemViewType(int position) {
            // The default hook returns 0, so every row shares one layout unless it is overridden.
            return BaseRecyclerViewTrackFragment.this.getListItemViewType(position);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return BaseRecyclerViewTrackFragment.this.getViewItemLayoutId(viewType);
        }

        @Override
        protected void bindData(E binding, T data, int position) {
            BaseRecyclerViewTrackFragment.this.bindViewData(binding, data, position);
        }
    }

}
