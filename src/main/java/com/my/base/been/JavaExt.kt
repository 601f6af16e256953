package com.my.base.been

import app.imagelist.WatchAble
import com.my.base.been.me.InformationModel

/**
 * Wraps each pictureWall entry as a WatchAble whose cover is that string, keeping order.
 */
fun InformationModel.getWatchAbles(): ArrayList<WatchAble> {
    val watchAbles = ArrayList<WatchAble>()
    pictureWall.forEach {
        watchAbles.add(object : WatchAble {
            override fun getCoverImg(): String {
                return it
            }
        })
    }
    return watchAbles
}
