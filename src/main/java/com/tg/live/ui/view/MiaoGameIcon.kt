/*
 * A text view shown only when the app config's game type equals the showType read from its
 * styleable attribute, default 1. The match sets visibility once at construction and is checked
 * again on each changeVisible call, which only toggles visibility when the types match. It also
 * keeps an id-to-view cache filled by findViewById and emptied by clearViewCache.
 */
package com.tg.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tg.live.AppResourceIds
import com.tg.live.manager.AppConfigManager

/**
 * 娱乐显示的icon
 */
class MiaoGameIcon : AppCompatTextView {
    private var showType = 1
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val attributes = context.obtainStyledAttributes(attrs, AppResourceIds.styleable.MiaoGameIcon);
        if (attributes != null) {
            showType = attributes.getInt(0, 1)
            visibility = if (AppConfigManager.getInstance().gameType == showType) View.VISIBLE else View.GONE
            attributes.recycle()
        }
    }
    fun changeVisible(isShow: Boolean) {
        // On a mismatch the call returns without touching visibility, so the icon keeps its
        // current state.
        if (AppConfigManager.getInstance().gameType != showType) return
        visibility = if (isShow) View.VISIBLE else View.GONE
    }
    private var viewCache: HashMap<Int, View>? = null

    /**
     * 获取缓存的view，没有则通过findViewById查找并缓存
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v: View? = viewCache!!.get(id)
        if (v == null) {
            // On a view without children this finds only the view itself when the id matches, else
            // null; null results are stored but looked up again next call.
            v = this.findViewById(id)
            viewCache!!.put(id, v)
        }
        return v
    }

    /**
     * 清除viewCache中所有的view引用
     */
    fun clearViewCache() {
        viewCache?.clear()
    }
}
