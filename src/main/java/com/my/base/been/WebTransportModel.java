/*
 * Holds three public string fields in one declaration; implementing Serializable lets Java
 * serialization write and read its instances.
 */
package com.my.base.been;

import java.io.Serializable;

public class WebTransportModel implements Serializable {
    public String url,title,uid;
}
