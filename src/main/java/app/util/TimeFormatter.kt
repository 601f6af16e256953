package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates as text: format(millis, pattern), with the app's patterns in DateFormatType
 * (formatTimeToMillis in app/executor/DateExt.kt parses back).
 */
class TimeFormatter {
    enum class DateFormatType(val format: String) {
        Y_M_D("yyyy-MM-dd"), Y_M_D_H_M("yyyy-MM-dd HH:mm"), H_M("HH:mm")
    }

    companion object {
        @JvmStatic
        fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    }
}
