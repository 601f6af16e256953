/*
 * Wraps each string in the list, in order, as an ImageItem whose getCoverImg returns that string.
 */
package com.my.base.been

import app.imagelist.ImageItem

fun ArrayList<String>.getWatchAbles(): ArrayList<ImageItem> {
    val papers = ArrayList<ImageItem>()
    forEach {
        papers.add(object : ImageItem {
            override fun getCoverImg(): String {
                return it
            }
        })
    }
    return papers
}
