/*
 * Fragment with no view of its own that handles the results of a gallery pick or a camera capture.
 * It either reports the image's file path at once or, when pickConfig allows cropping, starts a
 * crop activity and later reports the cropped file. Callers must set pickCallback and pickConfig,
 * and currentImagePath for camera captures, before results arrive, because onActivityResult reads
 * them. Every reported path goes through a PermissionRequest whose onGranted forwards the list to
 * pickCallback. The retained instance keeps these fields while another activity is in front.
 */
package com.fenrinor.mediapicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.storage.IntPair
import app.util.storage.MediaPickHelper
import app.storage.PermissionCallback
import app.util.storage.PermissionRequest
import app.util.storage.PickRequest
import app.storage.UriPathResolver
import java.io.File

class PhotoRequestFragment : Fragment() {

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
     * True when both [pickConfig] values are at least 1, i.e. the image goes through the crop step.
     */
    fun hasStoragePermission(): Boolean {
        // For example (1, 1) or (300, 200) gives true, (0, 5) gives false, and a null pickConfig
        // goes to the run block and gives false.
        return pickConfig?.let {

            if (it.first < 1 || it.second < 1) {

                false
            } else {
                true
            }

        } ?: run {
            false
        }

    }

    /**
     * Receives the resulting file paths.
     */
    private var pickCallback: PermissionCallback? = null

    fun getPickCallback() = pickCallback

    fun setPickCallback(pickCallback: PermissionCallback?) {
        this@PhotoRequestFragment.pickCallback = pickCallback
    }

    private var currentImagePath: String? = null

    /**
     * Path of the photo taken with the camera.
     */
    fun setCurrentImagePath(currentImagePath: String?) {
        this@PhotoRequestFragment.currentImagePath = currentImagePath
    }

    /**
     * hasStoragePermission reads first and second from this value, and it is passed whole to
     * createPickIntent.
     */
    private var pickConfig: IntPair? = null
    fun setPickConfig(pickConfig: IntPair?) {
        this@PhotoRequestFragment.pickConfig = pickConfig
    }


    // Output file of the crop step
    private var tempFilePath: String? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-OK result, such as the user backing out, ends here without calling pickCallback or
        // PickRequest.
        if (resultCode != Activity.RESULT_OK) {
            return
        }


        // The crop branch is reached only through the startActivityForResult calls below, which
        // make this fragment the result target.
        when (requestCode) {
            PickRequest.pickImageCode() -> {

                data?.data?.let { imageUri ->
                    if (!hasStoragePermission()) {

                        // Without cropping, the content URI is resolved to a file path and only
                        // that path is reported; if it resolves to null, nothing is reported and
                        // the branch still returns.
                        UriPathResolver.getPath(
                            activity = this@PhotoRequestFragment.context!!, uri = data.data!!,
                            mediaType = UriPathResolver.MediaType.image
                        )?.let {

                            // Only onGranted reaches pickCallback, while onCancel and onDenied run
                            // the interface defaults; the other two branches deliver paths the
                            // same way.
                            PermissionRequest(this@PhotoRequestFragment.context!!).apply {
                                setPermissions(MediaPickHelper.requiredPermissions())
                                setCallback(object : PermissionCallback {
                                    override fun onGranted(pathList: List<String>) {
                                        pickCallback?.onGranted(pathList)
                                    }

                                    override fun onCancel() {
                                        super.onCancel()
                                    }

                                    override fun onDenied(permission: String) {
                                        super.onDenied(permission)
                                    }
                                })
                            }.execute(arrayOf(it))
                        }

                        return
                    }

                    // File the cropped image is written to
                    tempFilePath = MediaPickHelper.newTempFilePath()

                    // URI path
                    val path = UriPathResolver.getPath(
                        activity = context!!, uri = imageUri,
                        mediaType = UriPathResolver.MediaType.image
                    ) ?: return

                    // crop image pick: needs to specify this authority
                    val inputUri = FileProvider.getUriForFile(
                        context!!,
                        MediaPickHelper.authority(), File(path!!)
                    )

                    // pickConfig!! cannot fail here because hasStoragePermission returned true,
                    // which needs a non-null pickConfig; path is non-null after the elvis return
                    // above.
                    startActivityForResult(
                        MediaPickHelper.createPickIntent(
                            activity = activity!!,
                            imageUri = inputUri,
                            pickConfig = pickConfig!!,
                            tempFilePath!!
                        ), PickRequest.cropImageCode()
                    )
                } ?: run {
                    // A result with no data URI is treated as a cancelled pick.
                    PickRequest.onPickCancelled()
                }


            }
            PickRequest.captureImageCode() -> {

                // currentImagePath must be set by the caller before the camera starts, since both
                // the direct report and the crop path read it.
                if (!hasStoragePermission()) {

                    PermissionRequest(this@PhotoRequestFragment.context!!).apply {
                        setPermissions(MediaPickHelper.requiredPermissions())
                        setCallback(object : PermissionCallback {
                            override fun onGranted(pathList: List<String>) {
                                pickCallback?.onGranted(pathList)
                            }

                            override fun onCancel() {
                                super.onCancel()
                            }

                            override fun onDenied(permission: String) {
                                super.onDenied(permission)
                            }
                        })
                    }.execute(arrayOf(currentImagePath))

                    return
                }

                // FileProvider.getUriForFile throws IllegalArgumentException for a file outside
                // the paths configured for this authority, so the camera file must lie inside
                // them.
                val imageUri = FileProvider.getUriForFile(
                    context!!,
                    MediaPickHelper.authority(), File(currentImagePath!!)
                )

                // File the cropped image is written to
                tempFilePath = MediaPickHelper.newTempFilePath()
                // crop image pick: needs to specify this authority
                val cropPickIntent = MediaPickHelper.createPickIntent(
                    activity = activity!!,
                    imageUri = imageUri,
                    pickConfig = pickConfig!!,
                    tempFilePath!!
                )

                startActivityForResult(cropPickIntent, PickRequest.cropImageCode())

            }
            // tempFilePath was stored by a branch above in an earlier call, and retainInstance
            // keeps it through a rotation while the crop screen is open.
            PickRequest.cropImageCode() -> {

                // The crop output at tempFilePath is reported as a one-element list.
                val permissionRequest = PermissionRequest(this@PhotoRequestFragment.context!!)
                permissionRequest.apply {
                    setPermissions(MediaPickHelper.requiredPermissions())
                    setCallback(object : PermissionCallback {
                        override fun onGranted(pathList: List<String>) {
                            pickCallback?.onGranted(pathList)
                        }

                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onDenied(permission: String) {
                            super.onDenied(permission)
                        }
                    })
                }.execute(arrayOf(tempFilePath))
            }
        }
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
