/*
 * Opens an image list screen and keeps the given state in the shared lastState field rather than
 * in the intent. The state stays there until clear or the next launch.
 */
package app.imagelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fenrinor.mediawatch.img.ComImgListActivity

object ImageListLauncher {
    enum class ListType(val clazz: Class<*>) {
        Common(ComImgListActivity::class.java)
    }

    var lastState: ImageListState? = null
        private set

    class ImageListState {
        var items: List<ImageItem> = arrayListOf()
        var page: Int = 0
        val columns: Int = 1
        val position: Int = -1
    }

    fun launch(
        context: Context,
        source: ImageListState,
        displayType: ListType = ListType.Common
    ) {
        lastState = source
        val intent = Intent(context, displayType.clazz)
        if (context !is Activity) {
            // Android requires a new-task flag when starting an activity from a non-Activity
            // context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    fun clear() {
        lastState = null
    }
}
