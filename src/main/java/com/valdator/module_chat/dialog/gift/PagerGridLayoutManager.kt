/*
 * Lays items out page by page and scrolls them sideways through one pixel offset that
 * onLayoutChildren and scrollHorizontallyBy share. Each layout pass scraps all views, clamps
 * offset and re-adds only the cells that overlap the visible width, centring each one horizontally
 * in its cell. When scrolling goes idle, the snap helper reads distanceToNearestPage and
 * smooth-scrolls the remainder, which runs scrollHorizontallyBy again.
 */
package com.valdator.module_chat.dialog.gift

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Lays items out in pages of rows x columns, filled row by row, the pages side by side; scrolls
 * horizontally (orientation 1), a page being the list's width.
 */
class PagerGridLayoutManager(private val rows: Int, private val columns: Int, private val orientation: Int) :
    RecyclerView.LayoutManager() {
    private var offset = 0

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    private val pageSize get() = rows * columns

    /**
     * Ceiling division: 25 items in pages of 8 give 4 pages.
     */
    private val pageCount get() = (itemCount + pageSize - 1) / pageSize

    val pageWidth get() = width - paddingLeft - paddingRight

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        // Clamped again here because itemCount or the width may have shrunk since the last scroll.
        offset = offset.coerceIn(0, maxOffset())
        val cellW = pageWidth / columns
        val cellH = (height - paddingTop - paddingBottom) / rows
        for (i in 0 until itemCount) {
            val index = i % pageSize
            // Each page is shifted by whole page widths: with pages of 8, 4 columns and cellW 100,
            // item 13 sits on page 1, column 1, so left = paddingLeft + pageWidth + 100 - offset.
            val left = paddingLeft + i / pageSize * pageWidth + index % columns * cellW - offset
            if (left + cellW < 0 || left > width) continue
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, width - cellW, height - cellH)
            val top = paddingTop + index / columns * cellH
            val dx = (cellW - getDecoratedMeasuredWidth(view)) / 2
            layoutDecorated(view, left + dx, top, left + dx + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view))
        }
    }

    private fun maxOffset() = ((pageCount - 1) * pageWidth).coerceAtLeast(0)

    override fun canScrollHorizontally() = orientation == 1

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // moved is the part of dx that fits; at either edge it is 0, which tells RecyclerView that
        // nothing scrolled.
        val moved = (offset + dx).coerceIn(0, maxOffset()) - offset
        offset += moved
        onLayoutChildren(recycler, state)
        return moved
    }

    /** The page that is nearest to the current scroll position, and the distance to it. */
    fun distanceToNearestPage(): Int {
        if (pageWidth <= 0) return 0
        val page = (offset.toFloat() / pageWidth).roundToInt()
        // With pageWidth 1000 and offset 1400, page 1 is nearest and the result is -400.
        return page * pageWidth - offset
    }
}

/** Snaps a PagerGridLayoutManager's list to a whole page when a scroll ends. */
class PagerGridSnapHelper {
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                val lm = rv.layoutManager as? PagerGridLayoutManager ?: return
                val d = lm.distanceToNearestPage()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && d != 0) rv.smoothScrollBy(d, 0)
            }
        })
    }
}
