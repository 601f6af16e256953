package com.meldenix.vm

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

/** The fragment's own view model, made by FragmentVmFac with the fragment's arguments. */
inline fun <reified VM : ViewModel> Fragment.lazyVm(): Lazy<VM> =
    createViewModelLazy(VM::class, { viewModelStore }, { FragmentVmFac(requireActivity().application, arguments, this) })

/** The view model shared by the fragment's activity, made by ActivityVmFac with its intent extras. */
inline fun <reified VM : ViewModel> Fragment.activityVm(): Lazy<VM> =
    createViewModelLazy(VM::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })
