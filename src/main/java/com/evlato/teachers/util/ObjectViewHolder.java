/*
 * A RecyclerView holder that also carries the row's data binding. The binding is set after
 * construction, and getBinding returns null until then.
 */
package com.evlato.teachers.util;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ObjectViewHolder<E extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private E binding;

    public E getBinding() {
        return binding;
    }

    public void setBinding(E binding) {
        this.binding = binding;
    }

    public ObjectViewHolder(View itemView) {
        super(itemView);
    }

}
