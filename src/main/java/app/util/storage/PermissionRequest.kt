package app.util.storage

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.storage.PermissionCallback
import com.permissionx.guolindev.PermissionX

/**
 * Hands picked files to the callback once the permissions are held, asking for them first (when
 * the context is an activity); a refusal is reported with the first permission refused.
 */
class PermissionRequest(private val context: Context) {
    private var permissions: Array<String> = emptyArray()
    private var callback: PermissionCallback? = null

    fun setPermissions(permissions: Array<String>) {
        this.permissions = permissions
    }

    fun setCallback(callback: PermissionCallback) {
        this.callback = callback
    }

    fun execute(paths: Array<String?>) {
        val files = paths.filterNotNull()
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        when {
            missing.isEmpty() -> callback?.onGranted(files)
            context is FragmentActivity -> PermissionX.init(context).permissions(missing).request { allGranted, _, denied ->
                if (allGranted) callback?.onGranted(files) else callback?.onDenied(denied.first())
            }
            else -> callback?.onDenied(missing.first())
        }
    }
}
