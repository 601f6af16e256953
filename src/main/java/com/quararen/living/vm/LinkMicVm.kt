/*
 * Extends AbsChannelVm; its monitorImAction override and its reset method both have empty bodies.
 */
package com.quararen.living.vm

import android.app.Application
import android.os.Bundle

import com.fenrinor.asbroom.audiolive.AbsChannelVm

class LinkMicVm(application: Application, args: Bundle?) : AbsChannelVm(application, args) {
    override fun monitorImAction() {

    }

    fun reset() {

    }

}
