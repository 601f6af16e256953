/*
 * Parses date with the SimpleDateFormat pattern format and returns epoch milliseconds as text; any
 * failure prints the trace and yields "0".
 */
package app.executor

import app.util.TimeFormatter
import java.text.SimpleDateFormat

fun TimeFormatter.formatTimeToMillis(date: String, format: String): String {
    try {
        val sdf = SimpleDateFormat(format)
        val d = sdf.parse(date)
        return d!!.time.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "0"
}
