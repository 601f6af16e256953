/*
 * A full-screen live-room input dialog that sends either an ordinary group chat message or a paid
 * barrage, depending on a toggle. newInstance packs the barrage price and an optional reply target
 * into arguments. initViews reads them back, prefills an "@nick " prefix and wires the barrage
 * toggle, emoji panel, send button and background tap. The text watcher keeps inputText as the
 * trimmed text after that prefix and enables the send button only when it is non-empty. Both send
 * paths read inputText, not the raw field, and the barrageEnabled and emojiShown flags, flipped by
 * the click handlers, decide which send path and which panel is active.
 */
package com.quararen.living.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import com.gyf.immersionbar.ImmersionBar
import com.fenrinor.happy_dialog.BaseDialogFragment
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.FragmentVmFac
import com.meldenix.vm.LifeCircleCallBack
import com.my.base.commonbz.CoinVm
import com.my.base.recharge.PayMoneyDialogFragment
import com.my.base.widget.FullBaseDialogFragment
import com.quararen.living.R
import com.quararen.living.vm.RoomVm
import com.galmeto.emoji.EmotionKindViewPager
import app.chat.codec.MessageFactory
import app.chat2.ImMsgDispatcher
import app.chat2.ResultCallback
import app.live.util.KeyboardUtils
import app.live.util.RechargeHelper
import app.message.MessageSender
import app.room.session.RoomController
import app.toast.ToastMaker
import app.util.AppContext
import com.my.base.widget.CommonTipDialogBuilder
import user.session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SendMessageDialog : FullBaseDialogFragment() {
    /**
     * When true, the send button posts a paid barrage instead of a group message, and the emoji
     * button is hidden.
     */
    private var barrageEnabled = false

    /**
     * True while the emoji pager is shown in place of the keyboard; the emoji button, the barrage
     * toggle and taps on the input all flip it.
     */
    private var emojiShown = false

    // Scoped to this fragment, created with the fragment's arguments
    private val roomVm: RoomVm by createViewModelLazy(RoomVm::class, { viewModelStore }, {
        FragmentVmFac(activity!!.application, arguments, this)
    })

    // Shared with the host activity, created with the activity's intent extras
    private val coinVm: CoinVm by createViewModelLazy(CoinVm::class, { requireActivity().viewModelStore }, {
        val act = requireActivity()
        ActivityVmFac(act.application, act.intent.extras, act)
    })
    /**
     * Barrage price kept as text; it is parsed with toFloat at send time and formatted into the
     * barrage hint.
     */
    private var coin = "0"
    /**
     * The message body both send paths use, written only by the text watcher.
     */
    private var inputText = ""
    private var replyUserId = ""
    private var replyNick = ""
    private var prefix = ""

    companion object Factory {
        /**
         * Null reply fields are stored as null, and initViews reads them back as "" because
         * Bundle.getString with a default also returns the default for a null value.
         */
        fun newInstance(
            coin: String,
            replyUserId: String? = null,
            replyNick: String? = null
        ): SendMessageDialog {
            val dialog = SendMessageDialog()
            val bundle = Bundle()
            bundle.putString("coin", coin)
            bundle.putString("replyUserId", replyUserId)
            bundle.putString("replyNick", replyNick)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_send_message
    }

    override fun initViews(view: View) {
        arguments?.let {
            coin = it.getString("coin").toString()
            replyUserId = it.getString("replyUserId", "")
            replyNick = it.getString("replyNick", "")
        }
        val etInput = view.findViewById<EditText>(R.id.etInput)
        etInput.requestFocus()
        etInput.hint = resources.getString(R.string.input_send_content)
        // The watcher is attached only further down, so this prefill does not pass through it and
        // inputText stays empty until the first edit.
        if (replyNick.isNotEmpty()) {
            prefix = "@$replyNick "
            etInput.setText("@$replyNick ")
            // Putting the cursor at the end makes typing land after the prefix rather than inside
            // it.
            etInput.setSelection(etInput.text.length)
        }
        KeyboardUtils.showKeyboard(etInput, context)
        val emojiViewPager = view.findViewById<EmotionKindViewPager>(R.id.emojiViewPager)
        emojiViewPager.setupPager(childFragmentManager, etInput)
        etInput.addTextChangedListener(textWatcher)
        // The branch tests the old mode and the flag flips afterwards. The hint is swapped only
        // when the field is blank, for example to barrage_coin formatted with coin "10".
        view.findViewById<ImageView>(R.id.ivBarrage).setOnClickListener {
            if (barrageEnabled) {
                //切换到普通模式
                view.findViewById<ImageView>(R.id.ivBarrage).setImageResource(R.drawable.barrage_icon)
                view.findViewById<ImageView>(R.id.ivEmoji).visibility = View.VISIBLE
                if (etInput.text.trim().isEmpty()) {
                    etInput.hint = resources.getString(R.string.input_send_content)
                }


            } else {
                //切换弹幕模式
                view.findViewById<ImageView>(R.id.ivBarrage)
                    .setImageResource(R.drawable.barrage_selected_icon)
                view.findViewById<ImageView>(R.id.ivEmoji).visibility = View.GONE
                if (etInput.text.trim().isEmpty()) {
                    etInput.hint = String.format(resources.getString(R.string.barrage_coin), coin)
                }
                // The emoji button is hidden in barrage mode, so an open emoji panel is closed
                // here and the keyboard is brought back.
                if (emojiShown) {
                    emojiShown = !emojiShown
                    emojiViewPager.visibility = View.GONE
                    KeyboardUtils.showKeyboard(etInput, context)

                }
            }

            barrageEnabled = !barrageEnabled
        }

        view.findViewById<ImageView>(R.id.ivEmoji).setOnClickListener {
            if (emojiShown) {
                emojiViewPager?.visibility = View.GONE
                view.findViewById<ImageView>(R.id.ivEmoji)?.setImageResource(R.drawable.live_emoji_icon)
                KeyboardUtils.showKeyboard(etInput, context)
            } else {
                // The keyboard is hidden first and the pager appears only after a 300 ms delay, on
                // the main dispatcher.
                GlobalScope.launch(Dispatchers.Main) {
                    KeyboardUtils.hideKeyboard(etInput, context)
                    delay(300)
                    emojiViewPager?.visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.ivEmoji)
                        ?.setImageResource(R.drawable.live_emoji_icon_selected)
                }


            }
            // The flag flips at once, even though the pager only becomes visible after the delay.
            emojiShown = !emojiShown
        }

        // A tap on the input while emojis are showing hides the pager and resets the icon. It does
        // not call showKeyboard itself.
        etInput.setOnClickListener {
            if (emojiShown) {
                view.findViewById<ImageView>(R.id.ivEmoji).setImageResource(R.drawable.live_emoji_icon)
                emojiViewPager.visibility = View.GONE
                emojiShown = !emojiShown
            }
        }

        view.findViewById<Button>(R.id.tvSendMessage).setOnClickListener {
            if (barrageEnabled) {
                val userInfo = UserSession.userInfo
                if (userInfo != null) {
                    // Wallet amount and price are both parsed as floats. For example, a balance of
                    // "25" against a coin price of "10" passes, while "5" goes to the top-up
                    // prompt.
                    if (userInfo.wallet[0].amount.toFloat() >= coin.toFloat()) {
                        val curRoom = RoomController.currentRoom
                        // With no current room, nothing is sent and no feedback is shown.
                        if (curRoom != null) {
                            roomVm.sendBarrage(
                                curRoom.roomId,
                                inputText,
                                LifeCircleCallBack(lifecycle) {
                                    etInput.setText("")
                                    UserSession.userInfo?.let { info ->
                                        coinVm.postRemainCoin(
                                            (info.wallet[0].amount.toFloat() - coin.toFloat()).toString()
                                        )
                                    }
                                }
                            )
                        }

                    } else {
                        //余额不足
                        KeyboardUtils.hideKeyboard(etInput, context)
                        // A low balance hides the keyboard and shows a tip dialog on the
                        // activity's fragment manager, using strings from the gift module.
                        activity?.supportFragmentManager?.let {
                            val tipDialogBuilder = CommonTipDialogBuilder()
                            tipDialogBuilder.setTitle("")
                            tipDialogBuilder.setContent(resources.getString(com.quararen.biz_gift.R.string.not_enough_coins))
                            tipDialogBuilder.setConfirmText(resources.getString(com.quararen.biz_gift.R.string.me_topup))
                            tipDialogBuilder.setCancelText(resources.getString(com.quararen.biz_gift.R.string.cancel))
                            tipDialogBuilder.setCancelable(true)
                            tipDialogBuilder.setCallback(object : BaseDialogFragment.DialogCallback() {
                                // The tip dialog's onCancel callback starts
                                // RechargeHelper.goRecharge, passing a lambda that shows
                                // PayMoneyDialogFragment, and then dismisses this dialog.
                                override fun onCancel(dialog: DialogFragment, data: Any) {

                                    context?.let { ctx ->
                                        RechargeHelper.goRecharge(true, true,
                                            ctx,
                                            parentFragmentManager
                                        ) {
                                            PayMoneyDialogFragment.newInstance()
                                                .show(
                                                    parentFragmentManager,
                                                    "payMoneyDialogFragment"
                                                )
                                        }
                                    }
                                    dismiss()
                                }
                            })
                            tipDialogBuilder.build().show(it, "commonTipDialog")
                        }
                    }
                }
            } else {
                // The ordinary path needs both a current room and a logged-in user. It builds a
                // custom message carrying the reply target and sends it to the room's group.
                val curRoom = RoomController.currentRoom
                if (curRoom != null && UserSession.userInfo != null) {
                    val groupId = curRoom.groupId
                    val msg = MessageFactory
                        .buildCustomMessage(curRoom.roomId, inputText, replyUserId, replyNick)
                    MessageSender.sendGroupMessage(
                        curRoom.groupId,
                        msg,
                        object : ResultCallback {
                            override fun onSuccess() {
                                // On success, the sent message is passed to
                                // ImMsgDispatcher.onNewMsg. Clearing the field then runs the
                                // watcher, which also drops any reply prefix.
                                ImMsgDispatcher.onNewMsg(msg)
                                etInput.setText("")
                            }

                            // Only two codes give feedback: 10017 shows the forbid_success string,
                            // and 6014 shows the message supplied with the error. All other
                            // failures are silent.
                            override fun onError(code: Int, msg: String?) {
                                val m = "公聊发送失败--$code---$msg"
                                if (code == 10017) {
                                    ToastMaker.makeText(
                                        AppContext.getApplication(),
                                        resources.getString(R.string.forbid_success)
                                    )
                                }
                                if (code == 6014) {
                                    ToastMaker.makeText(AppContext.getApplication(), msg)
                                }
                            }
                        })
                }
            }
        }

        // A tap on the root outside the input hides the keyboard and closes the dialog.
        view.findViewById<ConstraintLayout>(R.id.rootView).setOnClickListener {
            KeyboardUtils.hideKeyboard(etInput, context)
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun initListeners() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A back press or an outside touch is allowed to dismiss the dialog.
        isCancelable = true
    }

    override fun onDestroyView() {
        // This runs before super, because requireView fails once the view is gone.
        KeyboardUtils.hideKeyboard(requireView().findViewById<EditText>(R.id.etInput), context)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val windowParams = window?.attributes
        // A dim amount of zero leaves the room behind the dialog undimmed.
        windowParams?.dimAmount = 0.0f
        window?.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // keyboardEnable lets ImmersionBar adjust the layout for the soft keyboard.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    // Deleting into the "@nick " prefix drops the reply target; otherwise the text after the prefix is kept
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                try {
                    // Text shorter than the "@nick " prefix, for example "@bob " (5) becoming
                    // "@bob" (4) or a cleared field, drops the whole reply target. With no prefix
                    // no length is below zero, so this never matches.
                    if (s.toString().length < prefix.length) {
                        replyNick = ""
                        replyUserId = ""
                        prefix = ""
                        inputText = ""
                        // This setText re-enters the watcher. On that pass the prefix is already
                        // empty, so the else branch sets inputText to "" and no loop follows.
                        requireView().findViewById<EditText>(R.id.etInput).setText("")

                    } else {
                        // Only text after the prefix counts as the message. Shorter text is
                        // handled above, so substring stays within bounds.
                        inputText =
                            requireView().findViewById<EditText>(R.id.etInput).text.toString()
                                .substring(prefix.length).trim()

                    }
                    val sendText = requireView().findViewById<Button>(R.id.tvSendMessage)
                    // Whitespace alone does not count, because inputText is trimmed. For example,
                    // "@bob   " trims to "" and the button stays disabled.
                    sendText.isEnabled = inputText.isNotEmpty()
                } catch (e: Exception) {
                    // Any exception is printed and swallowed, and the send button keeps its
                    // previous state.
                    e.printStackTrace()
                }
            }
        }
    }
}
