/*
 * Holds a recorded voice clip's file path and its length, and formats that length for display.
 */
package app.chat.message;

/**
 * 音频消息，目前是录音消息
 */
public class AudioMessage extends BaseMessage {

    // 录音时长
    public long duration;
    // 录音路径
    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Example: 0 or less gives "", 45 gives 45", and 125 gives 2'5". Seconds after the minute mark
     * are not zero-padded.
     */
    public String getDurationText() {
        if (duration <= 0) {
            return "";
        } else if (duration <= 60) {
            return duration + "\"";
        } else if (duration > 60) {
            long i = duration / 60;
            long j = duration % 60;
            return i + "'" + j + "\"";
        } else {
            return "";
        }
    }
}
