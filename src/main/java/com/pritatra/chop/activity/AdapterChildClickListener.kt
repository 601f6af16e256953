/*
 * Handles taps on child views in the photo grid. The delete button removes a photo, and the cover
 * image either opens the source-picker dialog or a full-screen image viewer. Adapter position 0
 * holds the placeholder cell, so real photos start at position 1. A deletion also removes the
 * matching pending upload from the activity.
 */
package com.pritatra.chop.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.honey.live.R
import com.my.base.been.getWatchAbles
import com.pritatra.chop.adapter.EditPhotoAdapter
import app.imagelist.ImageListLauncher
import app.imageload.model.ImageEnvironment
import app.toast.ToastMaker

class AdapterChildClickListener(
    val photoAdapter: EditPhotoAdapter,
    val init: AdapterInitializer
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
        view: View?,
        position: Int
    ) {
        when (view?.id) {
            R.id.delete -> {
                // The size includes the placeholder, so more than 2 means at least two photos are
                // shown; the last remaining photo cannot be deleted.
                if (photoAdapter.data.size > 2) {
                    // Only the first upload model with the same local path is removed, so that
                    // photo is no longer sent with the next upload.
                    for (index in init.activity.uploadModels.indices) {
                        if (init.activity.uploadModels[index].getLocalPath() == photoAdapter.data[position]) {
                            init.activity.uploadModels.removeAt(index)
                            break
                        }
                    }
                    photoAdapter.remove(position)
                } else {
                    ToastMaker.makeText(ImageEnvironment.appContext, init.activity.getString(R.string.delete_hint))
                }
            }
            R.id.ivCover -> {
                when (position) {
                    0 -> {
                        // This check keeps the same dialog fragment from being added a second
                        // time.
                        if (!init.activity.bottomDialog.isAdded)
                            init.activity.bottomDialog.show(
                                init.activity.supportFragmentManager,
                                "CommonBottomDialog"
                            )
                    }
                    else -> {

                        ImageListLauncher.launch(
                            ImageEnvironment.appContext,
                            ImageListLauncher.ImageListState().apply {
                                // This refreshes photoPaths from the adapter, without the
                                // placeholder, before they are handed to the viewer.
                                init.activity.collectSelectedPaths()
                                items = init.activity.photoPaths.getWatchAbles()
                                // The page is shifted by one to skip the placeholder, so tapping
                                // position 3 opens the viewer at index 2 of photoPaths.
                                page = position - 1
                            }
                        )
                    }
                }
            }
        }
    }
}
