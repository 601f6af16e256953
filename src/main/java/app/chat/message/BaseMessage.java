/*
 * Base chat message shared by the typed message classes. It keeps type, text, time, the sender
 * flag and a scene value, and it can wrap an IM SDK message. The custom-int accessors delegate to
 * that wrapped message. getAction is how the type is exposed through ChatEvent.
 */
package app.chat.message;

import app.chat.event.ChatEvent;

import com.tencent.imsdk.TIMMessage;

/**
 * im消息对象类
 */
public class BaseMessage implements ChatEvent {

    /**消息类型*/
    public int type;
    /**消息文本内容*/
    public String text;
    /**消息发送时间*/
    public long time;
    /**是否为当前用户发出的消息*/
    public boolean flag;

    /**自定义的int类型，场景枚举*/
    public int sourceAction;

    /**IM消息对象*/
    public TIMMessage timMessage;

    public int count = 0;

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public long getTime() {
        return time;
    }

    public BaseMessage () {
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceAction() {
        return sourceAction;
    }

    public void setSourceAction(int sourceAction) {
        this.sourceAction = sourceAction;
    }

    /**
     * Returns 0 when no IM message is attached.
     */
    public int getCustomInt(){
        int n = 0;
        if(timMessage != null){
            n = timMessage.getCustomInt();
        }
        return n;
    }

    /**
     * Does nothing without an attached IM message, and the value is not stored anywhere else.
     */
    public void setCustomInt(int action){
        if(timMessage != null){
            timMessage.setCustomInt(action);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Side effect: for type 128, the type is overwritten with sourceAction, so later calls and
     * getType return the scene value instead.
     */
    @Override
    public int getAction() {
        // 类型为128时改用场景类型
        if(type == 128){
            setType(getSourceAction());
        }
        return type;
    }

    /**
     * 是否为当前用户发出的消息
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    // 默认不处理
    public void setExtra(String extra) {
    }
}
