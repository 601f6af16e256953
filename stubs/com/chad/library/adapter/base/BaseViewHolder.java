// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: BaseViewHolder, with the members the app
// calls under their minified names (c = addOnClickListener, k = setGone, n = setVisible).
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    BaseQuickAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    /** addOnClickListener: a click on the child reaches the adapter's OnItemChildClickListener. */
    public BaseViewHolder c(int viewId) {
        getView(viewId).setOnClickListener(v -> adapter.onItemChildClick(v, getLayoutPosition() - adapter.getHeaderLayoutCount()));
        return this;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((android.widget.TextView) getView(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        return c(viewId);
    }

    /** setText under its minified name. */
    public BaseViewHolder l(int viewId, CharSequence value) {
        return setText(viewId, value);
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        ((android.widget.TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** setGone: shown when visible, else GONE. */
    public BaseViewHolder k(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setVisible: shown when visible, else INVISIBLE. */
    public BaseViewHolder n(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
