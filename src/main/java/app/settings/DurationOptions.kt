package app.settings

import com.app.util.AppCache
import com.my.base.R

/**
 * The labels are read once, on first access, from the context AppCache holds at that moment.
 */
object DurationOptions {
    //分钟
    val durations : ArrayList<String> = arrayListOf(
        AppCache.getContext().resources.getString(R.string.fifteen_min),
        AppCache.getContext().resources.getString(R.string.thirty_min),
        AppCache.getContext().resources.getString(R.string.sixty_min),
        AppCache.getContext().resources.getString(R.string.two_forty_min)
    )
}
