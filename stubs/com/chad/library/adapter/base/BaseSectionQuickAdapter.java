// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: BaseSectionQuickAdapter. Rows whose
// SectionEntity (k.d.a.a.a.b.c) is a header are inflated from the section layout and bound by
// convertHead; the others are rows of BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import k.d.a.a.a.b.c;

public abstract class BaseSectionQuickAdapter<T extends c, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int SECTION_HEADER_VIEW = 0x444;
    private final int sectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        return type == 0 && mData.get(position - getHeaderLayoutCount()).isHeader ? SECTION_HEADER_VIEW : type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != SECTION_HEADER_VIEW) return super.onCreateViewHolder(parent, viewType);
        K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(sectionHeadResId, parent, false));
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_VIEW) convertHead(holder, mData.get(position - getHeaderLayoutCount()));
        else super.onBindViewHolder(holder, position);
    }
}
