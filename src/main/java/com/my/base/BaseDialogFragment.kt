package com.my.base

/**
 * The happy_dialog base with the hooks its subclasses here use: views are bound in observeViewModel,
 * observers in observeViewModelEvents, and the listener set by setDismissListener is read as
 * dismissListener.
 */
abstract class BaseDialogFragment : com.fenrinor.happy_dialog.BaseDialogFragment() {

    protected val dismissListener: DialogCallback?
        @JvmName("dismissListener") get() = getDismissListener()

    override fun setupDialog() {
        observeViewModel()
        observeViewModelEvents()
        initView()
    }

    abstract fun observeViewModel()

    open fun observeViewModelEvents() {}

    /** Called after observeViewModelEvents; the subclasses that have one set their observers here. */
    open fun initView() {}
}
