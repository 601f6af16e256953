/*
 * Forwards each received broadcast to the registered callback as the result of
 * DeviceInfo.isNetworkAvailable; with no callback set, broadcasts are ignored.
 */
package com.my.base.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.live.util.DeviceInfo

class NetworkReceiver : BroadcastReceiver() {

    private var listener: ((isAvailable: Boolean) -> Unit)? = null

    fun setListener(listener: ((isAvailable: Boolean) -> Unit)) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        listener?.invoke(DeviceInfo.isNetworkAvailable(context))
    }
}
