/*
 * Message for a confirm dialog that carries a link, a name, a label, the raw custom JSON and a
 * gift id. rawData and giftId have setters only and are read through their public fields.
 */
package app.chat.message;

/**
 * 弹窗确认消息类
 */
public class ContentMessage extends BaseMessage {

    // 跳转Url
    public String url;
    // 信息
    public String name;
    // 标签
    public String label;
    // the custom message's full JSON text
    public String rawData;
    // 礼物id
    public String giftId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    // 默认不处理
    public void setDesc(String desc) {
    }
}
