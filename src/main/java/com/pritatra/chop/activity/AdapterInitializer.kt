/*
 * Lazily creates the photo grid adapter and attaches its child-click handler, which receives both
 * the adapter and this initializer to reach the activity.
 */
package com.pritatra.chop.activity

import com.pritatra.chop.adapter.EditPhotoAdapter

class AdapterInitializer(val activity: EditPhotoActivity) : () -> EditPhotoAdapter {
    override fun invoke(): EditPhotoAdapter {

        return EditPhotoAdapter().apply {
            setOnItemChildClickListener(
                AdapterChildClickListener(
                    this,
                    this@AdapterInitializer
                )
            )

        }
    }
}
