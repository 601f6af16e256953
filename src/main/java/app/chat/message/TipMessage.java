/*
 * Tip message carrying a title and a hint text.
 */
package app.chat.message;

/**
 * 更新消息类
 */
public class TipMessage extends BaseMessage {

    /**消息显示标题*/
    public String title;
    /**消息内容*/
    public String hint = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
