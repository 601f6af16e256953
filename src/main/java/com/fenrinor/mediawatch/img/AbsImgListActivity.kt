/*
 * Base screen that shows ImageItem pages in a RecyclerView driven by ViewPagerLayoutManager,
 * starting from the page saved in ImageListLauncher.lastState. onCreate runs in a fixed order:
 * setupContent fills the overlay frame, then the layout manager is installed with its page
 * listener, the subclass adapter is attached, loadData fills it and the list scrolls to the saved
 * page. onPageChanged is reported once when the manager is initialized, and after that only when
 * the selected position differs from currentPosition. Destroying the screen clears the launcher's
 * shared state.
 */
package com.fenrinor.mediawatch.img

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.context.core.base.util.BaseContextWrapper
import app.imagelist.ImageItem
import app.imagelist.ImageListLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrinor.mediawatch.R
import com.fenrinor.mediawatch.ViewPagerLayoutManager

abstract class AbsImgListActivity<T : ImageItem> : AppCompatActivity() {
    /**
     * Starts at the saved page, or 0 when there is no saved state, so the first onInitialized
     * report names that page.
     */
    var currentPosition = ImageListLauncher.lastState?.page ?: 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abs_imglist)

        val flContent = findViewById<FrameLayout>(R.id.flContent)
        setupContent(flContent)

        findViewById<RecyclerView>(R.id.recy).layoutManager =
            ViewPagerLayoutManager(this, ImageListLauncher.lastState?.columns?:1).apply {
                setOnViewPagerListener(object : ViewPagerLayoutManager.OnViewPagerListener {
                    override fun onPageReleased(isNext: Boolean, position: Int) {
                    }

                    override fun onInitialized() {
                        onPageChanged(currentPosition)
                    }

                    override fun onPageSelected(position: Int, bottom: Boolean) {
                        // Selecting the page that is already current is ignored, so subclasses get
                        // one call for each real change.
                        if (currentPosition != position) {
                            currentPosition = position
                            onPageChanged(currentPosition)
                        }


                    }

                })

            }

        findViewById<RecyclerView>(R.id.recy).adapter = createAdapter()

        loadData()
        // The scroll comes after loadData so that the saved page index can refer to items that are
        // already in the adapter.
        findViewById<RecyclerView>(R.id.recy).scrollToPosition(ImageListLauncher.lastState?.page ?:0)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImageListLauncher.clear()
    }

    open fun onPageChanged(position: Int) {
    }


    // Keeps the base context's configuration in place of the override
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            overrideConfiguration.setTo(baseContext.resources.configuration)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by BaseContextWrapper before it is attached.
        super.attachBaseContext(BaseContextWrapper.wrap(newBase))
    }

    open fun setupContent(flContent: FrameLayout) {

    }

    abstract fun loadData()

    abstract fun createAdapter(): BaseQuickAdapter<T, *>



}
