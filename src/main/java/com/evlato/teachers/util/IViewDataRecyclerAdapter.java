package com.evlato.teachers.util;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list, one data binding per row. The list methods change the data
 * only; the caller notifies the adapter, except for the animated removals.
 */
public abstract class IViewDataRecyclerAdapter<T, E extends ViewDataBinding> extends RecyclerView.Adapter<ObjectViewHolder<E>> {

    private List<T> infos = new ArrayList<>();

    /**
     * Fixed row width in pixels; 0 keeps the layout's own width.
     */
    private float itemWidth;

    public IViewDataRecyclerAdapter() {
    }

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void bindData(E binding, T data, int position);

    @Override
    public ObjectViewHolder<E> onCreateViewHolder(ViewGroup parent, int viewType) {
        E binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        View root = binding.getRoot();
        if (itemWidth > 0 && root.getLayoutParams() != null) {
            root.getLayoutParams().width = (int) itemWidth;
        }
        ObjectViewHolder<E> holder = new ObjectViewHolder<>(root);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ObjectViewHolder<E> holder, int position) {
        bindData(holder.getBinding(), getItem(position), position);
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }

    public int getCount() {
        return infos.size();
    }

    public T getItem(int position) {
        return infos.get(position);
    }

    public List<T> getInfos() {
        return infos;
    }

    /**
     * Replaces the rows with the given list itself.
     */
    public void setDatas(List<T> datas) {
        infos = datas != null ? datas : new ArrayList<T>();
    }

    /**
     * Appends one row; a null row is kept.
     */
    public void addInfo(T info) {
        infos.add(info);
    }

    /**
     * Appends the rows; null does nothing.
     */
    public void addInfos(List<T> datas) {
        if (datas != null) {
            infos.addAll(datas);
        }
    }

    public void clear() {
        infos.clear();
    }

    public void replaceItem(int position, T item) {
        infos.set(position, item);
    }

    public void removeIndexAnim(int position) {
        infos.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Like removeIndexAnim, and also rebinds the rows after it so their positions stay right.
     */
    public void removeIndexAnim2(int position) {
        infos.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, infos.size() - position);
    }

    public void setItemWidth(float px) {
        this.itemWidth = px;
    }
}
