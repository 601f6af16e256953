/*
 * A chat input bar that switches between typing and a hold-to-talk voice panel, and can open an
 * emoji pager or an operations panel beneath it. The layout is inflated in init, and both lower
 * panels come from ViewStubs that are inflated the first time they are shown. Clicks go through
 * onClick, which either calls the RoomStateListener or changes panel visibility. Touches on the
 * voice panel drive the PlaybackCallback, and voicePressed and voiceCancel carry state from one
 * touch event to the next. When the keyboard is shown, both panels close and onMuteChanged(true)
 * is reported; when it hides, onMuteChanged(false) is reported.
 */
package com.evlavo.biz_chatinput

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.chat.codec.MessageFactory
import app.keyboard.KeyboardVisibilityDetector
import app.listener.RoomStateListener
import app.log.Logger
import app.playback.PlaybackCallback
import app.util.AppContext
import app.live.util.KeyboardUtils
import com.quararen.biz_chatinput.R
import com.galmeto.emoji.EmotionKindViewPager
import kotlinx.android.synthetic.main.base_chat_input.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view is its own click and touch listener, so every button and the voice panel share onClick
 * and onTouch, and those methods dispatch on view id.
 */
class ChatInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, View.OnTouchListener {

    private var inputListener: RoomStateListener? = null
    private var emotionPager: EmotionKindViewPager? = null
    private var operateLayout: ConstraintLayout? = null
    private var fragmentManager: FragmentManager? = null
    private var voiceRecord: PlaybackCallback? = null
    /**
     * Set to true on ACTION_DOWN, set by the last ACTION_MOVE hit test, and passed to setPlaying
     * on ACTION_UP; for example DOWN then UP passes true, and DOWN, a move inside imageView, then
     * UP passes false.
     */
    private var voiceCancel = false
    /**
     * True only between ACTION_DOWN and resetVoicePanel, so an UP or MOVE without a preceding DOWN
     * on the panel is ignored.
     */
    private var voicePressed = false
    /**
     * Hit-test target for ACTION_MOVE; while it is unset, moves leave voiceCancel and the recorder
     * untouched.
     */
    private var imageView: ImageView? = null

    /**
     * Detached in onDetachedFromWindow together with removal of keyboardListener from the
     * detector's static listener list.
     */
    private var keyboardWatcher = KeyboardVisibilityDetector(this)

    /**
     * Registered in init through the static addListener, so it must be removed on detach to stop
     * the detector from calling back into this view.
     */
    private val keyboardListener = object : KeyboardVisibilityDetector.KeyboardListener {
        override fun onShown(height: Int) {
            setBottomPanelState(false, false)
            inputListener?.onMuteChanged(true)
        }

        override fun onHidden() {
            inputListener?.onMuteChanged(false)
        }
    }

    /**
     * Kept as a field so the same instance can be removed and re-added across attach and detach.
     */
    private val inputWatcher: TextWatcher

    init {
        // Must run before any synthetic view accessor below, since ivVoice, inputEt and the others
        // are looked up from this inflated layout.
        inflate(context, R.layout.base_chat_input, this)
        ivVoice.setOnClickListener(this)
        ivSoftKeyboard.setOnClickListener(this)
        ivPopMore.setOnClickListener(this)
        ivCloseMore.setOnClickListener(this)
        ivSend.setOnClickListener(this)
        inputEt.setOnTouchListener(this)
        voice_panel.setOnTouchListener(this)
        //监听键盘开启关闭的状态
        KeyboardVisibilityDetector.addListener(keyboardListener)

        inputWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // 文本改变事件触发时回调，其中charSequence:输入框输入的文本内容
                if (inputEt.lineCount > inputEt.maxLines) {
                    removeLastChar()
                }
            }

        }
        inputEt.addTextChangedListener(inputWatcher)
    }


    /**
     * Reached only when the text overflows maxLines, so the text is non-empty here; the cursor is
     * moved to the end after the text is replaced.
     */
    private fun removeLastChar() {
        val s = inputEt.text.toString()
        inputEt.setText(s.substring(0, s.length - 1), TextView.BufferType.EDITABLE)
        inputEt.setSelection(inputEt.text.length)
    }

    /**
     * bottomView shows when either panel is requested; for example (false, true) shows bottomView
     * and the operate panel and hides emoji, while (false, false) hides everything.
     */
    private fun setBottomPanelState(emojiPanel: Boolean, morePanel: Boolean) {
        bottomView?.visibility = if (emojiPanel or morePanel) View.VISIBLE else View.GONE
        toggleOperatePanel(morePanel)
        toggleEmojiPanel(emojiPanel)

    }

    /**
     * A ViewStub can inflate only once, so the non-null operateLayout guards against a second
     * inflate, and the four buttons inside are wired to onClick at that time; hiding before any
     * inflate just swaps the pop and close icons.
     */
    private fun toggleOperatePanel(bVisible: Boolean) {
        if (bVisible && operateLayout == null) {
            operateLayout = findViewById<ViewStub>(R.id.viewStubOperate).inflate() as ConstraintLayout
            operateLayout?.findViewById<ImageView>(R.id.ivCamera)?.setOnClickListener(this)
            operateLayout?.findViewById<ImageView>(R.id.ivAlbum)?.setOnClickListener(this)
            operateLayout?.findViewById<ImageView>(R.id.ivEmoji)?.setOnClickListener(this)
            operateLayout?.findViewById<ImageView>(R.id.ivGift)?.setOnClickListener(this)

        }

        // ivPopMore and ivCloseMore are mutually exclusive, so the icon always offers the opposite
        // action.
        if (bVisible) {
            ivPopMore?.visibility = View.GONE
            ivCloseMore?.visibility = View.VISIBLE
            operateLayout?.visibility = View.VISIBLE
        } else {
            ivPopMore?.visibility = View.VISIBLE
            ivCloseMore?.visibility = View.GONE
            operateLayout?.visibility = View.GONE
        }
    }

    /**
     * setupPager runs only at the first inflate and only if setFragmentManager was called before,
     * so the fragment manager must be set before the emoji panel first opens.
     */
    private fun toggleEmojiPanel(bVisible: Boolean) {
        if (bVisible && emotionPager == null) {
            emotionPager = findViewById<ViewStub>(R.id.viewStubEmoji).inflate() as EmotionKindViewPager
            fragmentManager?.let { emotionPager?.setupPager(it, inputEt) }
        }

        if (bVisible) {
            emotionPager?.visibility = View.VISIBLE
        } else {
            emotionPager?.visibility = View.GONE
        }
    }

    fun setInputViewListener(clickListener: RoomStateListener) {
        inputListener = clickListener
    }

    fun setFragmentManager(fm: FragmentManager) {
        this.fragmentManager = fm
    }

    /**
     * Remove-then-add keeps exactly one watcher attached, whether the watcher came from init or
     * was removed by an earlier detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        inputEt.removeTextChangedListener(inputWatcher)
        inputEt.addTextChangedListener(inputWatcher)
    }

    override fun onDetachedFromWindow() {
        inputEt.removeTextChangedListener(inputWatcher)
        KeyboardVisibilityDetector.removeListener(keyboardListener)
        keyboardWatcher.detach()
        super.onDetachedFromWindow()
    }

    fun setIVoiceRecord(voiceRecord: PlaybackCallback) {
        this.voiceRecord = voiceRecord
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivSend -> {

                // Whitespace-only text counts as empty and shows a toast; otherwise the trimmed
                // text is sent, so "  hi " goes out as "hi", and the field is cleared.
                if (!TextUtils.isEmpty(inputEt.text.toString().trim())) {
                    inputListener?.onSeatMessage(
                        MessageFactory.buildTextMessage(
                            inputEt.text.toString().trim()
                        )
                    )
                    inputEt.text.clear()
                } else {
                    Toast.makeText(
                        AppContext.getApplication(), "请输入发送的内容", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Switches to voice mode: the text field is replaced by the voice panel, the keyboard
            // is hidden and both lower panels close.
            R.id.ivVoice -> {

                voice_panel.visibility = View.VISIBLE
                inputEt.visibility = View.GONE
                ivVoice.visibility = View.GONE
                ivSoftKeyboard.visibility = View.VISIBLE

                KeyboardUtils.hideKeyboard(inputEt, context)

                setBottomPanelState(false, false)
            }
            R.id.ivSoftKeyboard -> {
                voice_panel.visibility = View.GONE
                inputEt.visibility = View.VISIBLE
                ivVoice.visibility = View.VISIBLE
                ivSoftKeyboard.visibility = View.GONE

                KeyboardUtils.showKeyboard(inputEt, context)

                setBottomPanelState(false, false)
            }
            R.id.ivPopMore -> {
                // Runs on the main dispatcher; the operate panel opens 300 ms after the keyboard
                // hide request, and the UI is also forced back to text mode, closing the voice
                // panel.
                GlobalScope.launch(Dispatchers.Main) {
                    KeyboardUtils.hideKeyboard(inputEt, context)
                    delay(300)

                    setBottomPanelState(false, true)
                    voice_panel?.visibility = View.GONE
                    inputEt?.visibility = View.VISIBLE
                    ivVoice?.visibility = View.VISIBLE
                    ivSoftKeyboard?.visibility = View.GONE

                }
            }
            R.id.ivCloseMore -> {
                setBottomPanelState(false, false)
            }
            R.id.ivCamera -> {
                inputListener?.openCamera()
            }
            R.id.ivAlbum -> {
                inputListener?.openAlbum()
            }
            // The keyboard is hidden first, then the emoji panel opens and the operate panel
            // closes in one setBottomPanelState call.
            R.id.ivEmoji -> {
                KeyboardUtils.hideKeyboard(inputEt, context)
                setBottomPanelState(true, false)
            }
            R.id.ivGift -> {
                inputListener?.onEnterRoom()
            }
        }
    }


    /**
     * Returning true for voice_panel consumes its touches so MOVE and UP keep arriving here;
     * inputEt also routes through this method but gets false, so the EditText handles its own
     * touches.
     */
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (view?.id == R.id.voice_panel) {
            Logger.tag("voice_panel").log("action:${event.action}")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    voicePressed = true
                    voiceCancel = true

                    voice_panel.setText(R.string.voice_record_release_end)
                    voice_panel.setBackgroundResource(R.drawable.btn_voice_pressed)
                    voiceRecord?.startRecord()

                }
                MotionEvent.ACTION_UP -> {
                    if (voicePressed) {
                        resetVoicePanel(voiceCancel)

                    }
                }
                // The hit test is repeated on every move event, so toggle() or onStart() is called
                // once per event while the finger stays inside or outside imageView.
                MotionEvent.ACTION_MOVE -> {
                    if (voicePressed) {
                        imageView?.let {
                            if (isTouchInside(it, event)) {
                                voiceCancel = false
                                voiceRecord?.toggle()
                            } else {
                                voiceCancel = true
                                voiceRecord?.onStart()

                            }
                        }
                    }
                }
                // A cancel always resets with setPlaying(false), even if no DOWN was seen.
                MotionEvent.ACTION_CANCEL -> {
                    cancelVoice()
                }
            }
            return true
        }
        return false
    }

    /**
     * Restores the idle text and background and clears voicePressed, ending the current press.
     */
    private fun resetVoicePanel(isSend: Boolean) {
        voicePressed = false
        voice_panel.setText(R.string.voice_record_press_talk)
        voice_panel.setBackgroundResource(R.drawable.shape_blue_a400ff_6723ff_20radius)

        voiceRecord?.setPlaying(isSend)

    }

    fun cancelVoice() {
        resetVoicePanel(false)
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included; for a
     * 80x80 view at (100, 500), rawX 180 with rawY 580 is inside, rawX 181 is outside.
     */
    private fun isTouchInside(imageView: ImageView, event: MotionEvent): Boolean {
        val location = IntArray(2)
        imageView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        return !(event.rawX < x || event.rawX > x + imageView.width || event.rawY < y || event.rawY > y + imageView.height)
    }

    fun setImageView(imageView: ImageView) {
        this.imageView = imageView

    }


}
