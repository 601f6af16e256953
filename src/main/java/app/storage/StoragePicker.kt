/*
 * Both pick paths go through requestFragment. It reuses the activity's headless fragment by its
 * tag, or adds one, and then hands it the latest callback and crop pair, so whichever call came
 * last receives the result. The camera path first makes a cache file and shares it through the
 * FileProvider, so the camera app can write the photo there.
 */
package app.storage

import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.util.storage.MediaPickHelper
import app.util.storage.PickRequest
import com.fenrinor.mediapicker.PhotoRequestFragment
import java.io.File

/**
 * Opens the album (pick) or the camera (pickSingle) for the activity. The result comes back to a
 * PhotoRequestFragment added to it, which hands the file paths to the callback.
 */
class StoragePicker(private val activity: FragmentActivity) {

    fun pick(pair: IntPair?, callback: PermissionCallback) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        requestFragment(pair, callback).startActivityForResult(intent, PickRequest.pickImageCode())
    }

    fun pickSingle(pair: IntPair?, callback: PermissionCallback) {
        val fragment = requestFragment(pair, callback)
        val path = MediaPickHelper.newTempFilePath()
        // The fragment keeps this path because a capture with EXTRA_OUTPUT writes the photo to
        // that Uri instead of returning it in the result.
        fragment.setCurrentImagePath(path)
        val output = FileProvider.getUriForFile(activity, MediaPickHelper.authority(), File(path))
        // The grant flags let the camera app write to the FileProvider Uri.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivityForResult(intent, PickRequest.captureImageCode())
    }

    private fun requestFragment(pair: IntPair?, callback: PermissionCallback): PhotoRequestFragment {
        val manager = activity.supportFragmentManager
        val fragment = manager.findFragmentByTag(TAG) as? PhotoRequestFragment
            ?: PhotoRequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        // Setting these on each call replaces any earlier callback and crop config on a reused
        // fragment.
        fragment.setPickCallback(callback)
        fragment.setPickConfig(pair)
        return fragment
    }

    private companion object {
        const val TAG = "PhotoRequestFragment"
    }
}
