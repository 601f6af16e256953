/*
 * Renders each live-room chat line as one TextView whose text is built from HTML. Optional badge
 * images are put in front of the message, parsed with an image getter and passed through emoji
 * replacement. The image spans are then swapped for level and special-number badges drawn from
 * inflated views, or for resized spans. Badge bitmaps are cached by value and kind for as long as
 * the adapter lives. The nickname and message body get click spans that call the two listener
 * properties, and toggleTextSize changes the font size of every row by rebinding them.
 */
package com.quararen.living.adapter

import android.graphics.Bitmap
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.emoji.EmojiManager
import app.live.ui.info.BitmapImageSpan
import app.live.ui.info.HtmlImageGetter
import app.live.ui.info.ResizedImageSpan
import app.util.DimensionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.my.base.been.im.ChatRoomLineMsg
import com.my.base.been.im.RoomChatTextMsg
import com.my.base.been.im.pub_chat_send_gift
import com.my.base.been.im.pub_chat_text
import com.my.base.been.im.pub_chat_tip
import com.my.base.been.im.pub_chat_win
import com.my.base.widget.CommonLevelView
import com.quararen.living.R

class RoomChatAdapter : BaseQuickAdapter<ChatRoomLineMsg, BaseViewHolder>(R.layout.live_chat_text, ArrayList()) {

    /**
     * Called with the tip user id when the nickname is tapped, unless the item's
     * getIsisCompatibility() is true.
     */
    var userClickListener: ((userId: String) -> Unit)? = null
    /**
     * Called only for RoomChatTextMsg items, when the message body after the nickname is tapped.
     */
    var textClickListener: ((content: String, senderNick: String, senderLevel: Int, senderId: String) -> Unit)? = null
    
    // 文本放大标志
    private var textEnlarged = false
    
    //占位图标
    private val placeholderTags = arrayListOf<String>()
    /**
     * Both tags are written into synthetic image sources in convert and matched again by substring
     * in processImageSpans. Any other image source containing either tag would be turned into a
     * badge too.
     */
    private val levelTag = "TEM_LEVEL"
    private val liangTag = "TEM_LIANG"
    
    //bitmap缓存
    private val bitmapCache = hashMapOf<String, Bitmap>()

    init {
        placeholderTags.add(levelTag)
        placeholderTags.add(liangTag)
    }

    /**
     * 切换文本大小
     */
    fun toggleTextSize() {
        // Flipping the flag alone changes nothing on screen; notifyDataSetChanged rebinds every
        // row so that convert applies 16 or 12 sp.
        textEnlarged = !textEnlarged
        notifyDataSetChanged()
    }

    /**
     * Order matters: the HTML is parsed, then emojis and image spans are replaced, and only then
     * are the click spans placed, because their offsets come from the final builder length.
     */
    override fun convert(helper: BaseViewHolder, item: ChatRoomLineMsg) {
        //字体设置
        if(textEnlarged){
            helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).textSize = 16F //普通文字字号设置
        }else{
            helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).textSize = 12F //普通文字字号设置
        }

        // Counts the badges put in front of the message; with two or more, such as special number
        // plus level, non-gift rows get 3.5dp top padding instead of 0.
        var imgNum = 0
        val strHtml = StringBuilder()

        // Badges go in a fixed order: special number, then the vip asset icon, then level. The
        // level badge appears only when the tip has a user id.
        if (item.getTipIsLiang()) {
            strHtml.append(" <img src='file:///xx/$liangTag.png'>")
            imgNum++
        }
        if (item.getTipIsUpstart()) {
            imgNum++
            strHtml.append(" <img src='file:///android_asset/newvip_icon.png'>")
        }
        if (!TextUtils.isEmpty(item.getTipUserId())) {
            imgNum++
            strHtml.append(" <img src='file:///xx/$levelTag.png'>")
        }
        strHtml.append(item.getTipMsg())
        // The same getter is used again below to parse the bare message when locating the
        // nickname.
        val imageGetter = HtmlImageGetter(mContext, helper.itemView.findViewById(R.id.tvChatLineMsg), 18, placeholderTags)
        val charSequence = Html.fromHtml(strHtml.toString(), imageGetter, null)
        val builder = SpannableStringBuilder(charSequence)

        //表情解析
        EmojiManager.replaceEmojis(mContext, builder)
        // Replaces every ImageSpan now in the builder and strips click spans that overlap them,
        // before the nickname spans are added below.
        processImageSpans(builder, helper, item)

        // Gift rows always get 0dp top padding, whatever their badge count.
        if (item.getItemType() == pub_chat_send_gift) {
            helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).setPadding(
                    DimensionUtils.dpToPx(5F),
                    DimensionUtils.dpToPx(0F),
                    DimensionUtils.dpToPx(5F),
                    DimensionUtils.dpToPx(4F))
        } else {
            if (imgNum >= 2) {
                helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).setPadding(
                        DimensionUtils.dpToPx(5F),
                        DimensionUtils.dpToPx(3.5F),
                        DimensionUtils.dpToPx(5F),
                        DimensionUtils.dpToPx(4F))
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).setPadding(
                        DimensionUtils.dpToPx(5F),
                        DimensionUtils.dpToPx(0F),
                        DimensionUtils.dpToPx(5F),
                        DimensionUtils.dpToPx(4F))
            }
        }

        // 用户点击监听器
        val userSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                if (!item.getIsisCompatibility()) {
                    userClickListener?.invoke(item.getTipUserId())
                }
            }

            // The empty body keeps the text looking as it is, without the link colour and
            // underline ClickableSpan draws by default.
            override fun updateDrawState(ds: TextPaint) {
                // 不设置颜色和下划线，保持原样
            }
        }

        // 文本点击监听器
        val textSpan = object : ClickableSpan() {
            override fun onClick(p0: View) {
                // 只对RoomChatTextMsg类型的点击事件进行处理
                if (item is RoomChatTextMsg) {
                    textClickListener?.invoke(item.content, item.senderNick, item.senderLevel.toInt(), item.senderId)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // 不设置颜色和下划线，保持原样
            }
        }

        // Any item type not listed below keeps this default bubble.
        var bubbleResId = R.drawable.shape_80000000_6
        when (item.getItemType()) {
            pub_chat_text -> {
                bubbleResId = R.drawable.shape_80000000_6
            }
            pub_chat_tip -> {
                bubbleResId = R.drawable.shape_80000000_6
            }
            pub_chat_send_gift -> {
                bubbleResId = R.drawable.shape_cc9b80ff_6
            }
            pub_chat_win -> {
                bubbleResId = R.drawable.shape_ccffa059_6
            }
        }
        helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).setBackgroundResource(bubbleResId)
        
        // 设置用户昵称点击事件
        if (!TextUtils.isEmpty(item.getTipNikeName())) {
            val buildLength = builder.length
            // 昵称的点击区域
            val userStartIndex = buildLength - Html.fromHtml(item.getTipMsg(), imageGetter, null).toString().length
            // The body span starts one char after the nickname and ends before the last char; with
            // the numbers above it covers 12 to 19.
            val userEndIndex = userStartIndex + item.getTipNikeName().length
            
            // 设置用户昵称点击
            builder.setSpan(userSpan, userStartIndex, userEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            
            // 对于普通文本消息，设置除用户昵称外的文本消息区域可点击
            if (item is RoomChatTextMsg) {
                // 设置文本点击区域
                builder.setSpan(textSpan, userEndIndex + 1, buildLength - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            
            helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).text = builder
            // Without LinkMovementMethod the TextView does not send taps to ClickableSpans.
            helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).movementMethod = LinkMovementMethod.getInstance()
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvChatLineMsg).text = builder
        }
    }

    //------------------------------占位图的特殊逻辑-----------------------------------------
    private fun viewToBitmap(view: View): Bitmap? {
        // AT_MOST with (1 shl 30) - 1, the largest size a MeasureSpec holds, lets the view take
        // its wrap size. layout then fixes its bounds, so the drawing cache gets those dimensions.
        view.measure(
                View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * A null or empty level falls back to "1". The cache key is the level plus "level", e.g.
     * "7level", so each level is inflated and drawn once. A level that is not numeric makes toInt
     * throw NumberFormatException.
     */
    private fun createLevelDrawable(levelNum: String?, viewGroup: ViewGroup): BitmapImageSpan {
        var num = levelNum
        if (num.isNullOrEmpty()) {
            num = "1"
        }
        var bitmap = bitmapCache["" + num + "level"]
        if (bitmap == null) {
            // The view is inflated against the row without being attached, so only its layout
            // params come from the row.
            val levelView = LayoutInflater.from(mContext).inflate(R.layout.layout_level_view, viewGroup, false) as CommonLevelView
            levelView.measure(
                    View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
            )
            levelView.setLevelStr((num).toInt())
            bitmap = viewToBitmap(levelView)
            // A null bitmap is not cached, so the next call for that level inflates the view
            // again.
            if (bitmap != null) {
                bitmapCache["" + num + "level"] = bitmap
            }
        }
        return BitmapImageSpan(mContext, bitmap, BitmapImageSpan.ALIGN_MODE)
    }

    private fun createLiangDrawable(text: String?, viewGroup: ViewGroup): BitmapImageSpan {
        // The key is the text plus "liang"; a null text yields the key "nullliang", and the view
        // is then given null text.
        var bitmap = bitmapCache["" + text + "liang"]
        if (bitmap == null) {
            val levelView = LayoutInflater.from(mContext).inflate(com.my.base.R.layout.view_liang, viewGroup, false) as TextView
            levelView.measure(
                    View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 shl 30) - 1, View.MeasureSpec.AT_MOST)
            )
            levelView.text = text
            bitmap = viewToBitmap(levelView)
            if (bitmap != null) {
                bitmapCache["" + text + "liang"] = bitmap
            }
        }
        return BitmapImageSpan(mContext, bitmap, BitmapImageSpan.ALIGN_MODE)
    }

    private fun processImageSpans(
            builder: SpannableStringBuilder,
            holder: BaseViewHolder,
            msg: ChatRoomLineMsg
    ) {
        // The span array is taken once before the loop, so spans set inside the loop are not
        // visited again.
        val imageSpans = builder.getSpans(0, builder.length, ImageSpan::class.java)
        for (imageSpan in imageSpans) {
            val drawable = imageSpan.drawable
            val imageSpanResourceSwapped = ResizedImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            val start = builder.getSpanStart(imageSpan)
            val end = builder.getSpanEnd(imageSpan)
            //移除图片区域内的点击span
            val spans = builder.getSpans(start, end, ClickableSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    builder.removeSpan(span)
                }
            }
            // Placeholder sources are recognised by containing a tag; every other image keeps its
            // drawable, wrapped in a baseline-aligned ResizedImageSpan.
            val img = imageSpan.source
            if (img != null && img.contains(levelTag)) {
                val bitmap = createLevelDrawable(msg.getTipUserLevel(), (holder.itemView as ViewGroup))
                builder.setSpan(bitmap, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (img != null && img.contains(liangTag)) {
                val bitmap = createLiangDrawable(msg.getBeautyNum(), (holder.itemView as ViewGroup))
                builder.setSpan(bitmap, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                //用新的span替换旧的
                builder.setSpan(imageSpanResourceSwapped, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The original span is removed only after its replacement covers the same start and
            // end.
            builder.removeSpan(imageSpan)
        }
    }
}
