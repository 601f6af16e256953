// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: BaseMultiItemQuickAdapter, as a type only
// (the app names it as the adapter of BaseMultiRecycleViewFragment and has no subclass of it).
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }
}
