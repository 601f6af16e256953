/*
 * Dialog fragment built on the shared base dialog class, overriding its layout, view-model and
 * view-teardown hooks.
 */
package com.quararen.living.dialog

import com.my.base.BaseDialogFragment

/**
 * 美颜dialog
 *
 */
class BeautyDialogFragment : BaseDialogFragment() {

  override fun getLayoutId(): Int {
    TODO("Not yet implemented")
  }

  override fun observeViewModel() {
    TODO("Not yet implemented")
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }
}
