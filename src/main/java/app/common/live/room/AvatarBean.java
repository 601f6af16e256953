package app.common.live.room;

/** A user shown as a round avatar in the room (PK supporters): who, under which name and picture. */
public class AvatarBean {
    private String userId;
    private String name;
    private String avatarUrl;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getAvatarUrl() { return avatarUrl; }

    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
}
