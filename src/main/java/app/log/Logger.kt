/*
 * Wraps android.util.Log so callers choose a tag once, then log debug lines, or errors with their
 * throwable, under that tag.
 */
package app.log

import android.util.Log

/** Logging under a tag: Logger.tag("x").log("message") / .error(e, "message"). */
object Logger {
    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun error(e: Throwable, message: String) {
            Log.e(tag, message, e)
        }
    }

    @JvmStatic
    fun tag(tag: String) = Tagged(tag)
}
