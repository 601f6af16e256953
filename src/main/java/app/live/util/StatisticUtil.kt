/*
 * Reports a statistics point by type, fire-and-forget on GlobalScope.
 */
package app.live.util

import app.annotation.misc.MiscApi
import app.network.RetrofitClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Utility to track simple statistics events.
 */
object StatisticUtil {
  var statisticKey: String = ""

  fun upload(type: Int) {
    // Failures, including creating the API, are only printed, and the caller gets no result or
    // error.
    GlobalScope.launch {
      try {
        val apiUpgrade = RetrofitClient.getInstance().create(MiscApi::class.java)
        apiUpgrade.addPoint(type)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
