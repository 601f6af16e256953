/*
 * Shows a full-screen guide dialog that loads recommended users through the view model, lists them
 * in a two-column grid with every user preselected, and lets the user toggle picks before
 * confirming. The picks live in selectedUserIds: the guideList observer fills it, and the
 * adapter's click callback edits it. Confirm either submits the ids as a JSON array of numbers or,
 * when nothing is picked, opens WelcomeAlarmDialog as a child dialog. Skip, the alarm's yes button
 * and any submit result all store false under guideFollowKey and then dismiss.
 */
package com.pritatra.chop.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppConfig.ServerKeys
import app.util.PrefsManager
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.FragmentVmFac
import com.my.base.been.GuideModel
import com.my.base.widget.FullBaseDialogFragment
import com.pritatra.chop.R
import com.pritatra.chop.adapter.WelComAppAdapter
import com.pritatra.chop.viewmodel.WelComeViewModel
import com.pritatra.lksmall.baseyu.dcoration.Decoration
import org.json.JSONArray

class WelComeNewUserDialog : FullBaseDialogFragment() {

    /**
     * The view model is scoped to this dialog's viewModelStore and built by FragmentVmFac from the
     * application, the arguments and this fragment; activity!! throws if it is first read while
     * the fragment is detached.
     */
    private val viewModelLazy: Lazy<WelComeViewModel> =
        createViewModelLazy(WelComeViewModel::class, { viewModelStore }, {
            FragmentVmFac(activity!!.application, arguments, this)
        })
    /**
     * Holds the user ids currently picked; confirm reads it to choose between submitting and
     * warning.
     */
    private val selectedUserIds: ArrayList<String> = arrayListOf()
    private val alarmDialogLazy: Lazy<WelcomeAlarmDialog> = lazy { WelcomeAlarmDialog() }
    private val adapterLazy: Lazy<WelComAppAdapter> = lazy {
        WelComAppAdapter().apply {
            // Flips the tapped card's selected state and mirrors it in selectedUserIds; for
            // example, tapping a preselected card unselects it and removes its id, and remove
            // drops only one matching entry.
            onSelectStateClick = { position, view ->
                view.isSelected = !view.isSelected
                val user = getData()[position] as GuideModel
                if (view.isSelected) {
                    selectedUserIds.add(user.userId)
                } else {
                    selectedUserIds.remove(user.userId)
                }
            }
        }
    }

    override fun initData() {
        viewModel.getGuideData()
    }

    override fun initViews(view: View) {
        // Drops ids left over from an earlier view, so only picks made on this view count.
        selectedUserIds.clear()
        requireView().findViewById<TextView>(R.id.tv_new_guide_skip).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                PrefsManager.getInstance(ServerKeys.prefsName)
                    .putBoolean(ServerKeys.guideFollowKey, false)
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                if (selectedUserIds.isEmpty()) {
                    // Checking both the tag and isAdded stops a quick second tap from adding the
                    // alarm dialog twice.
                    if (childFragmentManager.findFragmentByTag("guideAlarmDialog") == null && !alarmDialog.isAdded) {
                        alarmDialog.show(childFragmentManager, "guideAlarmDialog")
                        // The alarm dialog calls this callback from its yes button, so that answer
                        // closes this dialog as well.
                        alarmDialog.setDismissListener(object :
                            BaseDialogFragment.DialogCallback() {
                            override fun onCancel(dialog: DialogFragment, any: Any) {
                                super.onShow(dialog, any)

                                PrefsManager.getInstance(ServerKeys.prefsName)
                                    .putBoolean(ServerKeys.guideFollowKey, false)
                                dismiss()
                            }
                        })
                    }
                } else {
                    // Each id is sent as a number, so "123" becomes 123L; an id that is not
                    // numeric makes toLong throw NumberFormatException.
                    val jsonArray = JSONArray()
                    for (uid in selectedUserIds) {
                        jsonArray.put(uid.toLong())
                    }
                    // The reply comes back through callbackResult, which is observed in
                    // initListeners.
                    viewModel.submitIds(jsonArray)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recycleView_new_user).apply {
            // Two cards per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@WelComeNewUserDialog.adapter
            addItemDecoration(Decoration.GuideItemDecoration())
        }
    }

    override fun initListeners() {
        viewModel.guideList.observe(this, object : Observer<ArrayList<GuideModel>> {
            override fun onChanged(t: ArrayList<GuideModel>) {
                // Every recommended user starts out selected
                for (model: GuideModel in t) {
                    selectedUserIds.add(model.userId)
                }
                // The adapter shows the same users whose ids were just added, so the list and the
                // preselected state start out in step.
                adapter.setNewData(t as List<GuideModel?>)
            }

        })
        viewModel.callbackResult.observe(this, object : Observer<Any> {
            // Any result, whatever its value, ends the guide the same way skip does.
            override fun onChanged(t: Any?) {
                PrefsManager.getInstance(ServerKeys.prefsName)
                    .putBoolean(ServerKeys.guideFollowKey, false)
                dismiss()
            }

        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // window!! needs the dialog to exist at this point; the animation style only takes effect
        // once the attributes are written back.
        dialog?.window!!.apply {
            attributes?.windowAnimations = com.honey.live.R.style.GuideDialogEnter
            setAttributes(attributes)
        }
    }

    override fun getLayoutId() = com.honey.live.R.layout.dialog_welcomeuser
    private val adapter: WelComAppAdapter
        get() = adapterLazy.value

    val alarmDialog: WelcomeAlarmDialog
        get() = alarmDialogLazy.value

    private val viewModel: WelComeViewModel
        get() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
