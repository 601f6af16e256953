/*
 * Resolves four duration labels from string resources once, when the object is first accessed. The
 * list keeps those strings afterwards, in the order fifteen, thirty, sixty, two-forty.
 */
package app.settings

import app.util.AppContext
import com.my.base.R

object DurationOptions {
    //分钟
    val durations : ArrayList<String> = arrayListOf(
        AppContext.getApplication().resources.getString(R.string.fifteen_min),
        AppContext.getApplication().resources.getString(R.string.thirty_min),
        AppContext.getApplication().resources.getString(R.string.sixty_min),
        AppContext.getApplication().resources.getString(R.string.two_forty_min)
    )
}
