/*
 * Holds a response's code and imgurl strings as one immutable value.
 */
package com.my.base.been

data class ImageDataResponseBody(val code: String, val imgurl: String)
