/*
 * Image pager that shows all items from ImageListLauncher.lastState through a single
 * AbsWatchAdapter, with a cover layer that holds a close button and a page counter. createAdapter
 * returns the same lazily built adapter on every call, so loadData and onPageChanged work on the
 * instance that is attached to the list.
 */
package com.fenrinor.mediawatch.img

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.imagelist.ImageItem
import app.imagelist.ImageListLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrinor.mediawatch.AbsWatchAdapter
import com.fenrinor.mediawatch.R

class ComImgListActivity : AbsImgListActivity<ImageItem>() {
    private var indexView: TextView? = null
    private val adapter by lazy { AbsWatchAdapter() }
    override fun setupContent(flContent: FrameLayout) {
        super.setupContent(flContent)
        val coverContent = layoutInflater.inflate(R.layout.layout_common_cover, flContent, false)
        val ivClose = coverContent.findViewById<View>(R.id.ivClose)
        indexView = coverContent.findViewById<TextView>(R.id.tvIndex)
        ivClose.setOnClickListener {
            finish()
        }
        flContent.addView(coverContent)
    }

    override fun loadData() {
        createAdapter().setNewData(ImageListLauncher.lastState!!.items)
    }

    override fun onPageChanged(position: Int) {
        super.onPageChanged(position)
        // Shows a one-based counter; for example, position 2 with 5 items gives 3/5.
        indexView?.apply { text = "${position + 1}/${createAdapter().data.size}" }
    }

    override fun createAdapter(): BaseQuickAdapter<ImageItem, *> {
        return adapter
    }
}
