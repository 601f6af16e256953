/*
 * Pairs a receiver id and an int room id with one nested message entity carrying an id and two
 * text variants named en and zh.
 */
package com.my.base.been.im;

public class RoomMessage {
    private MessageEntity message;
    private long receiverId;
    /**
     * An int here, while the gift and chat models keep roomId as a String.
     */
    private int roomId;

    public MessageEntity getMessage() {
        return this.message;
    }

    public long getReceiverId() {
        return this.receiverId;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public void setMessage(MessageEntity message) {
        this.message = message;
    }

    public void setReceiverId(long receiverId) {
        this.receiverId = receiverId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * Non-static inner class, so creating a MessageEntity directly needs an enclosing RoomMessage
     * instance.
     */
    public class MessageEntity {
        private String en;
        private String id;
        private String zh;

        public String getEn() {
            return this.en;
        }

        public String getId() {
            return this.id;
        }

        public String getZh() {
            return this.zh;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }
    }
}
