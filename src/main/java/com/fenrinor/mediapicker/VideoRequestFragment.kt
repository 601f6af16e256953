/*
 * Fragment with no view of its own that resolves the URI from a video pick to a file path and
 * hands it to a PermissionCallback. It is kept across configuration changes, and results are
 * dropped when they are not OK, have no data, or arrive while it is detached or has no callback.
 */
package com.fenrinor.mediapicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.storage.PermissionCallback
import app.storage.UriPathResolver

class VideoRequestFragment : Fragment() {
    // View Cache
    private val viewCache: HashMap<Any, Any>? = null

    /**
     * Keeps the instance across configuration changes while waiting for a result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }



    /**
     * Receives the picked video path.
     */
    private var pickCallback: PermissionCallback? = null

    fun setPickCallback(pickCallback: PermissionCallback?) {
        this@VideoRequestFragment.pickCallback = pickCallback
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        // Returning early on a detached fragment or an unset callback means such results are lost
        // without notice.
        val activity = activity ?: return
        val pickCallback = pickCallback ?: return

        // A path that cannot be resolved becomes an empty entry, so the callback always gets a
        // list of exactly one element.
        pickCallback.onGranted(
            arrayOf(
                UriPathResolver.getPath(
                    activity = activity, uri = data.data!!,
                    mediaType = UriPathResolver.MediaType.video
                ) ?: ""
            ).asList()
        )

    }


    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
