/*
 * Resource ID constants for the permission-denied messages: one per permission type (audio,
 * camera, location, phone, storage) plus a general tips string. The class cannot be instantiated.
 */
package com.quararen.permission;

public final class R$string {

    public static final int permissions_denied_audio = 2131886464;
    public static final int permissions_denied_camera = 2131886465;
    public static final int permissions_denied_location = 2131886466;

    public static final int permissions_denied_tips = 2131886469;

    public static final int permissions_denied_phone = 2131886467;
    public static final int permissions_denied_storage = 2131886468;

    private R$string() {
    }
}
