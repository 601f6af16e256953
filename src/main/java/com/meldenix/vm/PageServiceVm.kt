/*
 * Open ViewModel base with the (Application, Bundle) constructor FragmentVmFac prefers.
 */
package com.meldenix.vm

import android.app.Application
import android.os.Bundle

open class PageServiceVm(application: Application, bundle: Bundle?) : BaseViewModel(application) {

}
