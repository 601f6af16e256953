/*
 * Concrete adapter that pairs the base binding adapter with the plain binding holder for one
 * binding type.
 */
package com.quararen.adapter;

import androidx.databinding.ViewDataBinding;

public class SimpleBindingListAdapter<T, B extends ViewDataBinding> extends BindingListAdapter<T, BindingViewHolder<T, B>> {

}
