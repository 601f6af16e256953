/*
 * View holder carrying an optional data binding that it fills with each row's item.
 */
package com.quararen.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BindingViewHolder<T, B extends ViewDataBinding> extends BaseViewHolder {
    public B binding;

    public void bind(T item) {
        if (binding != null) {
            // executePendingBindings applies the new item at once rather than on the next frame,
            // so a recycled row never shows the previous item's data.
            binding.setVariable(BR.item, item);
            binding.executePendingBindings();
        }
    }

    protected BindingViewHolder() {
        super(null);
    }

    public BindingViewHolder(View view) {
        super(view);
    }
}
