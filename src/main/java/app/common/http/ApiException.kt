package app.common.http

import java.io.IOException

/** A response whose envelope code is not 0: the server's code and message. */
class ApiException(val code: Int, message: String?) : IOException(message)
