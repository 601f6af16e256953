/*
 * Builds outgoing chat messages for the Tencent IM SDK. Each builder creates a TIMMessage with one
 * element of the matching kind and wraps it in an app message subclass. It then fills the shared
 * fields the same way: flag true, custom int 0, count 1, the TIMMessage timestamp, and the current
 * user id from UserSession in the text field. The type differs by kind: 0 for text, 32 for image,
 * 48 for audio and 64 for gift. buildCustomMessage instead returns the bare TIMMessage carrying
 * room chat JSON.
 */
package app.chat.codec

import app.chat.message.AudioMessage
import app.chat.message.BaseMessage
import app.chat.message.ContentMessage
import app.chat.message.ImageMessage
import app.chat.message.TipMessage
import user.session.UserSession

object MessageFactory {


    fun buildTextMessage(text: String): BaseMessage {
        val message = TipMessage()

        // 构造 TIMMessage 和 TIMTextElem
        val timMessage = com.tencent.imsdk.TIMMessage()
        val textElem = com.tencent.imsdk.TIMTextElem()
        textElem.setText(text)
        timMessage.addElement(textElem)

        message.setTimMessage(timMessage)
        message.setFlag(true)
        message.setCustomInt(0)
        // The time is read from the newly built TIMMessage, so it comes from the SDK object rather
        // than from a clock here.
        message.setTime(timMessage.timestamp())
        message.setType(0) // 文本消息类型
        message.setCount(1)
        message.setText(UserSession.currentUid)
        // The visible text is kept as the title, and the TIMTextElem carries the same string.
        message.setTitle(text)

        return message
    }

    fun buildImageMessage(picPath: String): BaseMessage {
        val message = ImageMessage()
        val timMessage = com.tencent.imsdk.TIMMessage()
        val timImageElem = com.tencent.imsdk.TIMImageElem()
        timImageElem.setPath(picPath)
        timMessage.addElement(timImageElem)

        message.setTimMessage(timMessage)
        message.setFlag(true)
        message.setCustomInt(0)
        message.setTime(timMessage.timestamp())
        message.setType(32) // 图片消息类型
        message.setCount(1)
        message.setText(UserSession.currentUid)

        // 用本地路径构造图片信息
        val img = ImageMessage.ImageInfo()
        img.setUrl(picPath)

        // The result is read as index 0 for width and index 1 for height, so it must hold at least
        // two entries.
        val imageSize = ImageUtils.getImageSize(picPath)
        img.setWidth(imageSize[0])
        img.setHeight(imageSize[1])

        // Cover and original are one shared ImageInfo pointing at the local path, so changing
        // either one changes both.
        message.setCover(img)
        message.setOriginal(img)

        return message
    }

    fun buildGiftMessage(
        sourceAction: Int,
        giftId: String,
        giftName: String,
        giftImage: String,
        giftSVGA: String
    ): BaseMessage {
        // The same JSON string goes into the custom element as UTF-8 bytes, Kotlin's default for
        // toByteArray, and into rawData.
        val giftJson = MessageJsonBuilder.buildPrivateGiftJson(
            giftId, giftName, giftImage, giftSVGA
        )

        val message = ContentMessage()
        val timMessage = com.tencent.imsdk.TIMMessage()
        val customElem = com.tencent.imsdk.TIMCustomElem()

        // 注意：这里需要传 ByteArray 类型的数据
        customElem.setData(giftJson.toByteArray())
        timMessage.addElement(customElem)

        message.setTimMessage(timMessage)
        message.setFlag(true)
        message.setCustomInt(0)
        message.setTime(timMessage.timestamp())
        message.setType(64)
        message.setCount(1)
        message.setText(UserSession.currentUid)

        // Besides the full JSON in rawData, each gift value is set on its own field: label holds
        // giftSVGA and url holds giftImage.
        message.setRawData(giftJson)
        message.setSourceAction(sourceAction)
        message.setLabel(giftSVGA)
        message.setUrl(giftImage)
        message.setName(giftName)
        message.setGiftId(giftId)

        return message
    }

    fun buildAudioMessage(audioPath: String, duration: Long): BaseMessage {
        val message = AudioMessage()
        val timMessage = com.tencent.imsdk.TIMMessage()

        // 构建 TIMSoundElem
        val soundElem = com.tencent.imsdk.TIMSoundElem()
        soundElem.setPath(audioPath)
        // The duration is stored on both the TIMSoundElem and the AudioMessage unchanged, so its
        // unit is whatever the caller passes.
        soundElem.setDuration(duration)
        timMessage.addElement(soundElem)

        // 设置 AudioMessage 属性
        message.setTimMessage(timMessage)
        message.setFlag(true)
        message.setCustomInt(0)
        message.setTime(timMessage.timestamp())
        message.setType(48)
        message.setCount(1)
        message.setText(UserSession.currentUid)

        message.setPath(audioPath)
        message.setDuration(duration)

        return message
    }

    /**
     * Only roomId, content and the reply target shape this message. No sender, time or type fields
     * are set on it.
     */
    fun buildCustomMessage(
        roomId: String,
        content: String,
        replyUserId: String,
        replyNick: String
    ): com.tencent.imsdk.TIMMessage {
        val customJson = MessageJsonBuilder.buildRoomChatJson(roomId, content, replyUserId, replyNick)

        val timMessage = com.tencent.imsdk.TIMMessage()
        val customElem = com.tencent.imsdk.TIMCustomElem()

        // 注意：这里需要传 ByteArray 类型的数据
        customElem.setData(customJson.toByteArray())
        timMessage.addElement(customElem)

        return timMessage
    }
}
