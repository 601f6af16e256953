package com.my.base.been

import app.imagelist.ImageItem
import com.my.base.been.me.InformationModel

/**
 * Wraps each pictureWall entry as an ImageItem whose cover is that string, keeping order.
 */
fun InformationModel.getWatchAbles(): ArrayList<ImageItem> {
    val watchAbles = ArrayList<ImageItem>()
    pictureWall.forEach {
        watchAbles.add(object : ImageItem {
            override fun getCoverImg(): String {
                return it
            }
        })
    }
    return watchAbles
}
