/*
 * initialize must run before authority or newTempFilePath, because both read the lateinit context
 * and throw while it is unset. The temp paths and the authority meet in createPickIntent, where
 * the crop writes its output through the FileProvider.
 */
package app.util.storage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.storage.IntPair
import java.io.File

/**
 * Shared parts of the picture picker: the FileProvider authority, temporary files in the cache
 * folder, the permissions a pick needs and the system crop intent.
 */
object MediaPickHelper {
    private lateinit var context: Context

    fun initialize(context: Context) {
        // Holding the application context keeps no activity alive.
        this.context = context.applicationContext ?: context
    }

    /**
     * StoragePicker and createPickIntent build their Uris with this authority, so it has to match
     * the one the FileProvider is registered under.
     */
    fun authority() = context.packageName + ".imagepick"

    fun requiredPermissions() = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun newTempFilePath(): String {
        val dir = File(context.cacheDir, "pick").apply { mkdirs() }
        return File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").path
    }

    fun createPickIntent(activity: Activity, imageUri: Uri, pickConfig: IntPair, tempFilePath: String): Intent {
        val output = FileProvider.getUriForFile(activity, authority(), File(tempFilePath))
        // aspectX and aspectY come from the pair, so IntPair(1, 1) asks for a square crop.
        return Intent("com.android.camera.action.CROP")
            .setDataAndType(imageUri, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", pickConfig.first)
            .putExtra("aspectY", pickConfig.second)
            .putExtra("output", output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
}
