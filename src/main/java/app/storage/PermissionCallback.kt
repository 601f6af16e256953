package app.storage

/**
 * Receives the files a pick produced, once the storage permissions are granted.
 */
interface PermissionCallback {
    fun onGranted(pathList: List<String>)

    fun onDenied(permission: String) {}

    fun onCancel() {}
}
