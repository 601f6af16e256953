/*
 * Reads the first element of a group system message, decodes its user data as JSON and parses its
 * type field. Every path through map returns null, and parse errors are printed rather than
 * thrown.
 */
package app.message

import app.chat.dispatch.MessageMapper
import app.chat.event.ChatEvent
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMGroupSystemElem
import com.tencent.imsdk.TIMMessage
import org.json.JSONObject

/**
 * 群系统消息转换器
 */
class GroupSystemMessageParser : MessageMapper {
    override fun map(msg: TIMMessage): ChatEvent? {
        // 获取第一个消息元素
        val elem = msg.getElement(0)
        val groupSystemElem = if(elem.type == TIMElemType.GroupSystem){
            elem as TIMGroupSystemElem
        }else{
            null
        }?:return null
        val data = groupSystemElem.userData
        val temp = String(data)
        val logText = "群系统消息内容 $temp"
        try {
            val jsonObject = JSONObject(temp)
            // A missing type key becomes the text "null", which parseInt rejects, so control goes
            // to the catch.
            Integer.parseInt(jsonObject.opt("type").toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
