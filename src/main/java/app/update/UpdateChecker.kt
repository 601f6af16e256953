/*
 * Decides from UpdateBean.updateType whether to show the update dialog. Type 0 and any unlisted
 * value show nothing, and type 1 always shows it. Type 2 shows it unless the preferences entry
 * stored under that app version turns it off.
 */
package app.update

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import app.util.PrefsManager
import app.settings.AppConfig
import com.my.base.been.UpdateBean
import com.quararen.lib_update.UpdateDialogFragment
import org.json.JSONObject

class UpdateChecker(val fragmentManager: FragmentManager) {


    /**
     *
     * 检查是否有更新
     * @param updateBean 更新内容相关
     *
     */
    @SuppressLint("CheckResult")
    fun checkUpdate(updateBean: UpdateBean) {
        when (updateBean.updateType) {
            0 -> {
            }
            1 -> {
                UpdateDialogFragment.newInstance(updateBean.updateType, updateBean.title, updateBean.content, updateBean.downloadUrl, updateBean.appVersion).show(fragmentManager, "UpdateDialogFragment")
            }
            //按版本读取本地配置，updatedialog 为 false 时不弹窗
            2 -> {
                val preferenceHelper = PrefsManager.getInstance(AppConfig.ServerKeys.prefsName)
                val serverKeyJson = preferenceHelper.getString(updateBean.appVersion)
                // With no stored entry, meaning a null or empty string, the dialog is shown, just
                // as in case 1.
                if (TextUtils.isEmpty(serverKeyJson)) {
                    UpdateDialogFragment.newInstance(updateBean.updateType, updateBean.title, updateBean.content, updateBean.downloadUrl, updateBean.appVersion).show(fragmentManager, "UpdateDialogFragment")
                } else {
                    // Throws JSONException if the stored text is not a JSON object.
                    val jsonObject = JSONObject(serverKeyJson)
                    // A missing key counts as true: a stored {} shows the dialog, while
                    // {"updatedialog":false} suppresses it.
                    if (jsonObject.optBoolean("updatedialog", true)) {
                        UpdateDialogFragment.newInstance(updateBean.updateType, updateBean.title, updateBean.content, updateBean.downloadUrl, updateBean.appVersion).show(fragmentManager, "UpdateDialogFragment")
                    }
                }

            }
        }
    }
}
