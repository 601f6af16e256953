/*
 * Shows one chat message in a centered dialog with its sender's name and level, and lets the user
 * translate the message or reply to its sender. The factory packs name, user id, content and level
 * into the arguments, and observeViewModel reads them back, fills the views and wires the three
 * buttons. Translation goes through a TransVm scoped to this dialog, while reply goes through a
 * RoomVm shared with the host activity, so the sender reaches the activity's callback.
 */
package com.quararen.living.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.BaseDialogFragment
import com.my.base.config.TransVm
import com.my.base.widget.CommonLevelView
import com.quararen.living.R
import com.quararen.living.vm.RoomVm

class RoomChatTranslateDialog : BaseDialogFragment() {

    /**
     * Filled from the arguments in observeViewModel, and empty until then; other classes can read
     * it but only this class sets it.
     */
    var chatName: String = ""
        private set
    var userId: String = ""
        private set
    var content: String = ""
        private set
    /**
     * Stays 1 when the arguments carry no level.
     */
    private var level: Int = 1

    /**
     * Scoped to this dialog's own store, so each dialog instance builds a fresh TransVm from its
     * own arguments.
     */
    val transVm: TransVm by createViewModelLazy(TransVm::class, { this.viewModelStore }, {
        FragmentVmFac(activity!!.application, arguments, this)
    })
    /**
     * Scoped to the activity's store, so it is the same RoomVm the room screen holds, and a
     * callback set there is reachable here.
     */
    val roomVm: RoomVm by createViewModelLazy(RoomVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })

    init {
        setGravity(Gravity.CENTER)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_room_chat_translate
    }

    override fun observeViewModel() {
        arguments?.let {
            chatName = it.getString("name", "")
            userId = it.getString("userId", "")
            content = it.getString("content", "")
            level = it.getInt("level", 1)
        }

        requireView().findViewById<TextView>(R.id.tvChatName).text = chatName
        requireView().findViewById<TextView>(R.id.tvChatContent).text = content

        requireView().findViewById<CommonLevelView>(R.id.levelView).setLevelStr(level)

        // The result box is shown at once, before any text arrives; once a translation comes back
        // the button is disabled, so one dialog translates its message only once.
        requireView().findViewById<TextView>(R.id.tvTrans).setOnClickListener {
            requireView().findViewById<TextView>(R.id.tvTransContent).visibility = View.VISIBLE
            transVm.translate(content, LifeCircleCallBack(lifecycle, {
                requireView().findViewById<TextView>(R.id.tvTransContent).text = it
                requireView().findViewById<TextView>(R.id.tvTrans).isEnabled = false
            }))
        }

        requireView().findViewById<TextView>(R.id.tvReply).setOnClickListener {
            // Hands the sender's id and name to the room callback when one is set, then closes;
            // with no callback the button only closes the dialog.
            roomVm.onRoomEventCallback?.invoke(userId,chatName)
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

    }

    companion object {

        fun create(name: String, userId: String, content: String, level: Int): RoomChatTranslateDialog {
            return RoomChatTranslateDialog().apply {
                // These keys must match the ones observeViewModel reads back.
                arguments = bundleOf("name" to name, "content" to content, "level" to level,"userId" to userId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
