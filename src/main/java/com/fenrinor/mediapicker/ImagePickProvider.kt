/*
 * Extends FileProvider so that MediaPickHelper gets a Context as soon as the platform attaches
 * this provider.
 */
package com.fenrinor.mediapicker

import android.content.Context
import android.content.pm.ProviderInfo
import androidx.core.content.FileProvider
import app.util.storage.MediaPickHelper

class ImagePickProvider : FileProvider() {
    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        MediaPickHelper.initialize(context)

    }

}
