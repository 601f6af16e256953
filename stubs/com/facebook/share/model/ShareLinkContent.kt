// Stand-in for the Facebook share SDK: ShareLinkContent, a link to share with its title and text.
package com.facebook.share.model

import android.net.Uri

class ShareLinkContent private constructor(val title: String?, val description: String?, val url: Uri?) {
    class Builder {
        private var title: String? = null
        private var description: String? = null
        private var url: Uri? = null

        fun setContentTitle(title: String?) = apply { this.title = title }
        fun setContentDescription(description: String?) = apply { this.description = description }
        fun setContentUrl(url: Uri?) = apply { this.url = url }
        fun build() = ShareLinkContent(title, description, url)
    }
}
