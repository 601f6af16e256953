/*
 * Maps an IM message to the app's chat event classes by the type of its first element. Text
 * becomes TipMessage, image becomes ImageMessage and sound becomes AudioMessage. A custom element
 * becomes ContentMessage only when its JSON type equals GiftType.PRIVATE_GIFT.value and it has a
 * data object. Every event built here gets the same common fields copied from the TIMMessage:
 * isSelf as flag, timestamp as time, sender as text, status code as count, and the message itself.
 * Every other case returns null.
 */
package app.message

import android.text.TextUtils
import app.chat.dispatch.MessageParser
import app.chat.event.ChatEvent
import app.chat.codec.GiftType
import app.chat.message.AudioMessage
import app.chat.message.ContentMessage
import app.chat.message.ImageMessage
import app.chat.message.TipMessage
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMImage
import com.tencent.imsdk.TIMImageElem
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMSoundElem
import com.tencent.imsdk.TIMTextElem
import org.json.JSONException
import org.json.JSONObject

class ImMessageConverter : MessageParser {
    override fun convert(msg: TIMMessage): ChatEvent?{
        // A message with no elements skips every branch and returns null.
        if(msg.elementCount > 0) {
            // Only the first element decides the event type; later elements are ignored.
            val elem = msg.getElement(0)
            when (elem.type) {
                TIMElemType.Text -> {
                    val textMsg = TipMessage()
                    // The message body goes into title, because text receives the sender, as it
                    // does in every branch here.
                    textMsg.title = (elem as TIMTextElem).text
                    textMsg.flag = msg.isSelf
                    // Each branch sets its own type code: 0 here, 32 for images, 48 for sound and
                    // 64 for gifts.
                    textMsg.type = 0
                    textMsg.time = msg.timestamp()
                    textMsg.timMessage = msg
                    textMsg.text = msg.sender
                    // count receives the message's status code.
                    textMsg.count = msg.status().status
                    return textMsg
                }
                TIMElemType.Image -> {
                    val imgMsg = ImageMessage()
                    val e = (elem as TIMImageElem)
                    val imgList: MutableList<TIMImage> = e.imageList
                    imgList.forEach {
                        // Entries whose type is null are skipped. return@forEach leaves only the
                        // current iteration, not convert.
                        when (it.type ?: return@forEach) {
                            // If several entries share a type, the last one processed wins, since
                            // each assignment overwrites cover or original. Entry types other than
                            // Thumb and Original are ignored.
                            TIMImageType.Thumb -> {
                                val imgInfo = ImageMessage.ImageInfo()
                                imgInfo.width = it.width.toInt()
                                imgInfo.height = it.height.toInt()
                                imgInfo.url = it.url
                                imgMsg.cover = imgInfo
                            }
                            TIMImageType.Original -> {
                                val imgInfo = ImageMessage.ImageInfo()
                                imgInfo.width = it.width.toInt()
                                imgInfo.height = it.height.toInt()
                                imgInfo.url = it.url
                                imgMsg.original = imgInfo
                            }
                            else -> {
                            }
                        }
                    }
                    imgMsg.flag = msg.isSelf
                    imgMsg.type = 32
                    imgMsg.time = msg.timestamp()
                    imgMsg.timMessage = msg
                    imgMsg.text = msg.sender
                    imgMsg.count = msg.status().status
                    return imgMsg
                }
                TIMElemType.Sound -> {
                    val audioMsg = AudioMessage()
                    val e = (elem as TIMSoundElem)
                    audioMsg.path = e.path
                    audioMsg.duration = e.duration
                    audioMsg.flag = msg.isSelf
                    audioMsg.type = 48
                    audioMsg.time = msg.timestamp()
                    audioMsg.timMessage = msg
                    audioMsg.text = msg.sender
                    audioMsg.count = msg.status().status
                    return audioMsg
                }
                TIMElemType.Custom -> {
                    val data = (elem as TIMCustomElem).data
                    // The bytes are decoded explicitly as UTF-8. An empty payload skips the JSON
                    // step and reaches the final return null.
                    val temp = String(data, Charsets.UTF_8)
                    if (!TextUtils.isEmpty(temp)) {
                        // Non-empty text that is not a JSON object returns null.
                        val jsonObject = try { JSONObject(temp) } catch (e: JSONException) { return null }
                        // optInt accepts either a number or a numeric string. Any payload whose
                        // type differs from the private-gift value falls through to the final
                        // null.
                        if (jsonObject.optInt("type") == GiftType.PRIVATE_GIFT.value) {
                            //礼物消息
                            val contentMessage = ContentMessage()
                            val dataObject = jsonObject.optJSONObject("data")
                            // Without a data object the gift is dropped, and the method returns
                            // null.
                            if (null != dataObject) {
                                contentMessage.flag = msg.isSelf
                                contentMessage.type = 64
                                contentMessage.time = msg.timestamp()
                                contentMessage.timMessage = msg
                                contentMessage.text = msg.sender
                                contentMessage.count = msg.status().status
                                contentMessage.sourceAction = GiftType.PRIVATE_GIFT.value
                                // The full JSON text is kept alongside the extracted fields.
                                contentMessage.rawData = temp
                                // optString returns an empty string for a missing key, so these
                                // four fields are never null.
                                contentMessage.giftId = dataObject.optString("giftId")
                                contentMessage.name = dataObject.optString("giftName")
                                contentMessage.url = dataObject.optString("giftImage")
                                contentMessage.label = dataObject.optString("giftSVGA")
                                return contentMessage
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
        // Shared exit for every case not handled above.
        return null
    }
}
