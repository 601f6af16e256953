/*
 * Lets a fragment show or hide loading on its BaseViewModel's request.
 */
package com.meldenix.vm

/**
 * 结合BaseViewModel，显示进度框
 */
interface LoadingObserverView {
    fun showLoading(isShown: Boolean)
}
