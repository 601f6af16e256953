/*
 * A shared click handler that, on any tap, registers an unread listener with UnreadManager using
 * the application and CustomerServiceHelper's service info.
 */
package com.pritatra.chop.fragment.me

import android.view.View
import app.util.AppContext
import app.live.util.CustomerServiceHelper
import app.unread.UnreadManager

object CustomerServiceClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        UnreadManager.getInstance().addUnreadListener(
            AppContext.getApplication(),
            CustomerServiceHelper.buildServiceInfo()
        )
    }
}
