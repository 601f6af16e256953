/*
 * A Binder that carries an optional Listener for loaded rows or error messages; the companion's
 * attach only stores the given listener on the binder.
 */
package app.oss.binder

import android.os.Binder

class CallbackBinder : Binder() {

    var listener: Listener? = null

    companion object BinderFactory {
        fun attach(ossBinder: CallbackBinder, listener: Listener?) {
            ossBinder.listener = listener
        }
    }

    interface Listener {
        fun onDataLoaded(data: ArrayList<Map<Int, String>>)
        fun onError(message: String?)
    }
}
