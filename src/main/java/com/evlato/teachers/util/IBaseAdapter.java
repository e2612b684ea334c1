/*
 * A list-backed base for BaseAdapter. The list is created on the first add, remove or clear, and
 * subclasses supply getView. No mutator calls notifyDataSetChanged, so callers must call it
 * themselves.
 */
package com.evlato.teachers.util;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class IBaseAdapter<T> extends BaseAdapter {
    /**
     * 列表对象
     */
    private List<T> infos;

    private void initInfos() {
        infos = infos == null ? new ArrayList<T>() : infos;
    }

    /**
     * 增加枚举对象
     */
    public void addInfo(T t) {
        initInfos();
        infos.add(t);
    }

    /**
     * 增加枚举对象
     */
    public void addInfo(int index, T t) {
        initInfos();
        infos.add(index, t);
    }

    /**
     * 移除枚举对象
     */
    public void removeInfo(T t) {
        initInfos();
        infos.remove(t);
    }

    /**
     * 移除枚举对象
     */
    public void removeIndex(int index) {
        initInfos();
        infos.remove(index);
    }

    /**
     * 增加枚举对象
     */
    public void addInfos(List<T> list) {
        initInfos();
        infos.addAll(list);
    }

    /**
     * 增加枚举对象
     */
    public void addInfos(int index, List<T> list) {
        initInfos();
        infos.addAll(index, list);
    }

    /**
     * 移除枚举对象
     */
    public void removeInfos(List<T> list) {
        initInfos();
        infos.removeAll(list);
    }

    /**
     * 清除枚举对象
     */
    public void clear() {
        initInfos();
        infos.clear();
    }

    /**
     * 获取枚举对象
     */
    public List<T> getInfos() {
        // Returns the live list, which stays null until a mutator has run.
        return infos;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public T getItem(int position) {
        // Before any mutator has run, infos is null and this throws.
        return infos.get(position);
    }

    @Override
    public int getCount() {
        // Reports 0 while the list has not been created yet.
        return infos == null ? 0 : infos.size();
    }
}
