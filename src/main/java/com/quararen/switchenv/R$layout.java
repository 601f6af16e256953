/*
 * Holds the resource ID constant for the env_switch_dialog layout. The class cannot be
 * instantiated.
 */
package com.quararen.switchenv;

public final class R$layout {
    public static final int env_switch_dialog = 2131492995;


    private R$layout() {
    }
}
