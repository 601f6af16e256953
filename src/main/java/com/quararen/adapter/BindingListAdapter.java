/*
 * Base list adapter that binds each row by handing its item to the holder's bind method, and
 * passes 0 as the layout resource.
 */
package com.quararen.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BindingListAdapter<T, V extends BindingViewHolder<T, ? extends ViewDataBinding>> extends BaseQuickAdapter<T, V> {
    @Override
    public void convert(@NonNull V helper, T item) {
        helper.bind(item);
    }

    protected BindingListAdapter() {
        super(0);
    }
}
