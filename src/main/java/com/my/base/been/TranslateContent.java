/*
 * Exposes one public text field directly, with no accessors or checks.
 */
package com.my.base.been;

public class TranslateContent {

    public String translateContent;
}
