/*
 * A Handler with no overrides, bound to the constructing thread's Looper.
 */
package app.live.util

import android.annotation.SuppressLint
import android.os.Handler

@SuppressLint("HandlerLeak")
class SafeHandler : Handler()
