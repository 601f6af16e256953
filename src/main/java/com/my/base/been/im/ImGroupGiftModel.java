/*
 * Mutable data model for one gift-send event in a room, filled through setters and read through
 * matching getters. Most display texts are FormatMessageBean values that this class stores but
 * never builds or formats. The animation URL is held once in the svga field and exposed twice,
 * through getSvga and through getSvgUrl for RoomBigSvgPlayable, so both always agree. Numeric
 * fields are primitives that read 0 until set, while the compatibility flag is boxed and reads
 * null until set.
 */
package com.my.base.been.im;

/**
 * 发送礼物业务模型
 */
public class ImGroupGiftModel implements RoomBigSvgPlayable {
    /**
     * These message fields are only stored and returned here; any null left unset is handed back
     * unchanged to the caller.
     */
    private FormatMessageBean chatPrizeMessage;
    private FormatMessageBean chatSendMessage;
    /**
     * Boxed Boolean, so it starts as null and getCompatibility can return null; unboxing it
     * straight into a boolean would throw in that case.
     */
    private Boolean isCompatibility;
    private FormatMessageBean flutterMessage;

    /**
     * 礼物id
     */
    private int giftId;
    /**
     * 礼物图标地址
     */
    private String giftIcon;

    /**
     * Unlike giftIcon and giftWebp, the gift name is a FormatMessageBean rather than a String.
     */
    private FormatMessageBean giftName;
    private int giftNum;
    private String giftWebp;
    /**
     * Held as an int here, whereas AnchorIncome carries incomeCount as a String, so moving the
     * value between them needs a conversion.
     */
    private int incomeCount;
    /**
     * isCombo and multiple read 0 when never set; nothing in this class limits their range.
     */
    private int isCombo;
    private int multiple;
    private String receiverAvatar;
    private String receiverName;
    /**
     * A long, while senderId is a String, so comparing sender and receiver needs a conversion
     * first.
     */
    private long receiverUserId;
    private String roomId;
    private String senderAvatar;
    private String senderCode;
    private String senderId;
    private int senderIsBeauty;
    private int senderIsUpstart;
    private int senderLevel;
    private String senderName;
    /**
     * Backs both getSvga and the interface method getSvgUrl, so one call to setSvga changes what
     * both return.
     */
    private String svga;
    private FormatMessageBean systemMessage;
    private FormatMessageBean trajectoryPrizeMessage;
    private FormatMessageBean trajectorySendMessage;

    public FormatMessageBean getChatPrizeMessage() {
        return chatPrizeMessage;
    }

    public FormatMessageBean getChatSendMessage() {
        return chatSendMessage;
    }

    /**
     * May return null when setCompatibility was never called or was given null.
     */
    public Boolean getCompatibility() {
        return isCompatibility;
    }

    public FormatMessageBean getFlutterMessage() {
        return flutterMessage;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public int getGiftId() {
        return giftId;
    }

    public FormatMessageBean getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftWebp() {
        return giftWebp;
    }

    public int getIncomeCount() {
        return incomeCount;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public int getMultiple() {
        return multiple;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public long getReceiverUserId() {
        return receiverUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderCode() {
        return senderCode;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getSenderIsBeauty() {
        return senderIsBeauty;
    }

    public int getSenderIsUpstart() {
        return senderIsUpstart;
    }

    public int getSenderLevel() {
        return senderLevel;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * Fulfils RoomBigSvgPlayable from the same svga field; a null svga passes straight through to
     * the player side.
     */
    @Override
    public String getSvgUrl() {
        return svga;
    }

    public String getSvga() {
        return svga;
    }

    public FormatMessageBean getSystemMessage() {
        return systemMessage;
    }

    public FormatMessageBean getTrajectoryPrizeMessage() {
        return trajectoryPrizeMessage;
    }

    public FormatMessageBean getTrajectorySendMessage() {
        return trajectorySendMessage;
    }

    public void setChatPrizeMessage(FormatMessageBean chatPrizeMessage) {
        this.chatPrizeMessage = chatPrizeMessage;
    }

    public void setChatSendMessage(FormatMessageBean chatSendMessage) {
        this.chatSendMessage = chatSendMessage;
    }

    /**
     * Accepts null, which puts the flag back into its unset state.
     */
    public void setCompatibility(Boolean compatibility) {
        isCompatibility = compatibility;
    }

    public void setFlutterMessage(FormatMessageBean flutterMessage) {
        this.flutterMessage = flutterMessage;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(FormatMessageBean giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftWebp(String giftWebp) {
        this.giftWebp = giftWebp;
    }

    public void setIncomeCount(int incomeCount) {
        this.incomeCount = incomeCount;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverUserId(long receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderIsBeauty(int senderIsBeauty) {
        this.senderIsBeauty = senderIsBeauty;
    }

    public void setSenderIsUpstart(int senderIsUpstart) {
        this.senderIsUpstart = senderIsUpstart;
    }

    public void setSenderLevel(int senderLevel) {
        this.senderLevel = senderLevel;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public void setSystemMessage(FormatMessageBean systemMessage) {
        this.systemMessage = systemMessage;
    }

    public void setTrajectoryPrizeMessage(FormatMessageBean trajectoryPrizeMessage) {
        this.trajectoryPrizeMessage = trajectoryPrizeMessage;
    }

    public void setTrajectorySendMessage(FormatMessageBean trajectorySendMessage) {
        this.trajectorySendMessage = trajectorySendMessage;
    }
}
