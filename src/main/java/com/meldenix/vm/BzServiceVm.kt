/*
 * Open view model that has only an Application constructor, so ActivityVmFac builds it through the
 * base factory.
 */
package com.meldenix.vm

import android.app.Application

open class BzServiceVm(application: Application) : BaseViewModel(application) {

}
