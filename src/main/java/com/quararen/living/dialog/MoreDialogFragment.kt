/*
 * Shows the live room's extra tools as a bottom sheet that closes on an outside tap. It sends each
 * choice to a view model shared with the hosting activity. When the view is set up, the mute,
 * mirror and size toggles are restored from preferences stored under RoomToolConfig.ROOM_TOOL_KEY.
 * Each click on one of them flips it, posts the new value to its LiveData and saves it back. The
 * game and camera buttons only post 0 to their LiveData.
 */
package com.quararen.living.dialog

import android.view.Gravity
import android.widget.ImageView
import androidx.fragment.app.createViewModelLazy
import com.meldenix.vm.ActivityVmFac
import com.my.base.BaseDialogFragment
import com.quararen.living.R
import com.quararen.living.vm.RoomUiVm
import app.live.util.RoomToolConfig
import app.util.PrefsManager

/**
 * 直播间更多功能弹框
 */
class MoreDialogFragment : BaseDialogFragment() {


    /**
     * Scoped to the activity's viewModelStore, so this is the same RoomUiVm the hosting activity
     * and its other fragments use. The factory gets the activity's application, intent extras and
     * the activity itself.
     */
    private val viewModel by createViewModelLazy(RoomUiVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })
    override fun getLayoutId(): Int {
        return R.layout.dialog_liver_more
    }


    /**
     * Set in the constructor, so the dialog is configured before it is first shown.
     */
    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.BOTTOM)
        setStyleRes(R.style.BottomDialogAnimation)
    }

    override fun observeViewModel() {

        // A missing key reads as false, so on first use all three toggles appear unselected.
        requireView().findViewById<ImageView>(R.id.ivMute).isSelected =
            PrefsManager.getInstance(RoomToolConfig.ROOM_TOOL_KEY).getBoolean(
                "mute",
                false
            )

        requireView().findViewById<ImageView>(R.id.ivMirror).isSelected =
            PrefsManager.getInstance(RoomToolConfig.ROOM_TOOL_KEY).getBoolean(
                "mirror",
                false
            )

        requireView().findViewById<ImageView>(R.id.ivSwitchSize).isSelected =
            PrefsManager.getInstance(RoomToolConfig.ROOM_TOOL_KEY).getBoolean(
                "isBigSize",
                false
            )

        // LiveData's setValue notifies active observers even when the value stays the same, so
        // each click sends a new 0 event.
        requireView().findViewById<ImageView>(R.id.ivSwitchGame).setOnClickListener {
            viewModel.eventLiveData.value = 0
        }

        requireView().findViewById<ImageView>(R.id.ivSwitchCamera).setOnClickListener {
            viewModel.messageLiveData.value = 0
        }

        // The selection is flipped first, so the LiveData and the preference both get the new
        // state. For example, an unselected mirror posts true to visibleLiveData and saves
        // "mirror"=true, so the toggle shows as selected the next time the dialog opens.
        requireView().findViewById<ImageView>(R.id.ivMirror).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivMirror).isSelected =
                requireView().findViewById<ImageView>(R.id.ivMirror).isSelected.not()
            viewModel.visibleLiveData.value =
                requireView().findViewById<ImageView>(R.id.ivMirror).isSelected
            PrefsManager.getInstance(RoomToolConfig.ROOM_TOOL_KEY).putBoolean(
                "mirror", requireView().findViewById<ImageView>(R.id.ivMirror).isSelected
            )
        }

        // Same flip, post and save order, here going to errorLiveData and the "mute" key.
        requireView().findViewById<ImageView>(R.id.ivMute).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivMute).isSelected =
                requireView().findViewById<ImageView>(R.id.ivMute).isSelected.not()
            viewModel.errorLiveData.value =
                requireView().findViewById<ImageView>(R.id.ivMute).isSelected
            PrefsManager.getInstance(RoomToolConfig.ROOM_TOOL_KEY).putBoolean(
                "mute", requireView().findViewById<ImageView>(R.id.ivMute).isSelected
            )
        }

        // Same flip, post and save order, here going to loadingLiveData and the "isBigSize" key.
        requireView().findViewById<ImageView>(R.id.ivSwitchSize).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivSwitchSize).isSelected =
                requireView().findViewById<ImageView>(R.id.ivSwitchSize).isSelected.not()
            viewModel.loadingLiveData.value =
                requireView().findViewById<ImageView>(R.id.ivSwitchSize).isSelected
            PrefsManager.getInstance(RoomToolConfig.ROOM_TOOL_KEY).putBoolean(
                "isBigSize", requireView().findViewById<ImageView>(R.id.ivSwitchSize).isSelected
            )
        }
    }

}
