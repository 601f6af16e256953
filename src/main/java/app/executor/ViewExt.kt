/*
 * Installs a click listener that runs func only when DeviceInfo.isOneSecondPassed() returns true;
 * any tap that this check rejects is dropped.
 */
package app.executor

import android.view.View
import app.live.util.DeviceInfo

inline fun View.doubleCheckClick(crossinline func: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            if (DeviceInfo.isOneSecondPassed()) {
                func.invoke(view)
            }
        }
    })
}
