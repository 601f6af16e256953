package com.my.base.been

import app.imagelist.WatchAble

/**
 * Same wrapping for a plain list. An empty list gives an empty result.
 */
fun ArrayList<String>.getWatchAbles(): ArrayList<WatchAble> {
    val papers = ArrayList<WatchAble>()
    forEach {
        papers.add(object : WatchAble {
            override fun getCoverImg(): String {
                return it
            }
        })
    }
    return papers
}
