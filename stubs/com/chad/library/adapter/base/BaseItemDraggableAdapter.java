// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: BaseItemDraggableAdapter, rows that can be
// dragged to another place. c(helper, toggleViewId, dragOnLongPress) = enableDragItem: a long press
// (or a touch) on the toggle view starts the drag; ItemDragAndSwipeCallback moves the row and its item.
package com.chad.library.adapter.base;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private ItemTouchHelper itemTouchHelper;
    private int toggleViewId;
    private boolean dragOnLongPress = true;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** enableDragItem. */
    public void c(@NonNull ItemTouchHelper helper, int toggleViewId, boolean dragOnLongPress) {
        this.itemTouchHelper = helper;
        this.toggleViewId = toggleViewId;
        this.dragOnLongPress = dragOnLongPress;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (itemTouchHelper == null || holder.getItemViewType() != 0) return;
        View toggle = toggleViewId == 0 ? holder.itemView : holder.getView(toggleViewId);
        if (toggle == null) return;
        if (dragOnLongPress) {
            toggle.setOnLongClickListener(v -> {
                itemTouchHelper.startDrag(holder);
                return true;
            });
        } else {
            toggle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder);
                return false;
            });
        }
    }

    /** The dragged row passed another: its item moves there in the data too. */
    public void onItemDragMoving(int from, int to) {
        int header = getHeaderLayoutCount();
        int a = from - header, b = to - header;
        if (a < 0 || b < 0 || a >= getData().size() || b >= getData().size()) return;
        if (a < b) {
            for (int i = a; i < b; i++) Collections.swap(getData(), i, i + 1);
        } else {
            for (int i = a; i > b; i--) Collections.swap(getData(), i, i - 1);
        }
        notifyItemMoved(from, to);
    }
}
