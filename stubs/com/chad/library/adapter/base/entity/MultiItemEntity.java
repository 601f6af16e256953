// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: a row that names its item type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
