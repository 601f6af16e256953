/*
 * Resource ID constants for the beta, dev and release buttons. The class cannot be instantiated.
 */
package com.quararen.switchenv;

public final class R$id {

    public static final int beta_btn = 2131296360;
    public static final int dev_btn = 2131296494;
    public static final int release_btn = 2131296935;

    private R$id() {
        //no instance
    }
}
