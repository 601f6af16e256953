/*
 * Holds an activity weakly and passes media picking to a fresh StoragePicker on each call;
 * createSelector builds a MediaSelector tied to this picker.
 */
package app.media.picker

import androidx.fragment.app.FragmentActivity
import app.storage.IntPair
import app.storage.PermissionCallback
import app.storage.StoragePicker
import java.lang.ref.WeakReference

class MediaPicker(
    activity: FragmentActivity
) {
    /**
     * The weak reference keeps the picker from holding a finished activity in memory.
     */
    private val activityRef = WeakReference(activity)

    fun createSelector(
        mimeTypes: Set<MimeType>,
        mediaTypeExclusive: Boolean = true
    ): MediaSelector {
        return MediaSelector(this, mimeTypes, mediaTypeExclusive)
    }

    fun getActivity(): FragmentActivity? {
        return activityRef.get()
    }

    fun pickMedia(pair: IntPair?, pickCallback: PermissionCallback) {
        // This throws NullPointerException once the activity has been collected, so call it only
        // while the activity is alive.
        StoragePicker(getActivity()?:throw NullPointerException()).pick(pair, pickCallback)
    }

    fun pickSingleMedia(pair: IntPair?, pickCallback: PermissionCallback) {
        StoragePicker(getActivity()?:throw NullPointerException()).pickSingle(pair, pickCallback)
    }
}
