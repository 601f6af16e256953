/*
 * A RecyclerView that caps its measured width at a dimension from a styleable attribute. During a
 * touch gesture it asks its parent to stop intercepting once movement from the down point is more
 * horizontal than vertical. onTouchEvent records the rounded down point on ACTION_DOWN and
 * compares each ACTION_MOVE against it. A lazily created map caches findViewById results by id
 * until clearViewCache empties it.
 */
package com.tg.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tg.live.AppResourceIds
import kotlin.math.abs

/**
 * 限制最大宽度
 */
class MaxWidthRecyclerView : RecyclerView {
    private var maxWith = -1f
    private var mInitialTouchX: Int = 0
    private var mInitialTouchY: Int = 0
    private var mLastTouchX: Int = 0
    private var mLastTouchY: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val attributes = context.obtainStyledAttributes(attrs, AppResourceIds.styleable.maxWidthView);
        if (attributes != null) {
            // Index 0 is the first entry of the styleable array; a missing attribute yields -1,
            // which disables the cap in onMeasure.
            this.maxWith = attributes.getDimension(0, -1f)
            attributes.recycle()
        }
        isNestedScrollingEnabled
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Width is clamped after the normal measure and height is kept: a cap of 300 with 400
        // measured gives 300, while 250 measured stays 250.
        if (maxWith > 0 && measuredWidth > maxWith) {
            setMeasuredDimension(maxWith.toInt(), measuredHeight)
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Super runs first, so scrolling and the returned value are unaffected by the tracking
        // below.
        val event = super.onTouchEvent(e)
        var x: Int = 0
        var y: Int = 0
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel.
                x = (e.x + 0.5f).toInt()
                mInitialTouchX = x
                mLastTouchX = x
                y = (e.y + 0.5f).toInt()
                mInitialTouchY = y
                mLastTouchY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Here y holds the horizontal coordinate and x the vertical one, so dx and dy
                // still measure horizontal and vertical travel from the down point.
                y = (e.x + 0.5f).toInt()
                x = (e.y + 0.5f).toInt()
                val dx = mInitialTouchX - y
                val dy = mInitialTouchY - x
                val ddx = abs(dx)
                val ddy = abs(dy)
                // Both sides are integers, so this holds when horizontal travel strictly exceeds
                // vertical: a down at (100,200) and a move to (130,210) give 30 against 10, and
                // the parent is told not to intercept.
                if (ddx > ddy + 0.5) {
                    parent!!.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return event
    }


    private var viewCache: HashMap<Int, View>? = null

    /**
     * 清除viewCache中所有的view引用
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * 获取缓存的view，没有则通过findViewById查找并缓存
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null here covers both an uncached id and an id whose lookup found nothing, so failed
        // lookups are repeated on each call.
        var v: View? = viewCache!!.get(id)
        if (v == null) {
            v = this.findViewById(id)
            viewCache!!.put(id, v)
        }
        return v
    }
}
