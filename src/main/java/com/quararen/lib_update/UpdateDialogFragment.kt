/*
 * Shows an app update prompt built from the arguments that newInstance puts in the bundle. Type 1
 * shows a single update button, and its click handler never dismisses the dialog. Type 2 shows
 * update and cancel buttons. Cancel records, under the version key in PrefsManager, a JSON object
 * with "updatedialog" set to false. Both update buttons go through downloadApk, which opens the
 * app market or the browser depending on DeviceInfo.isEnabled(). Any other type leaves the
 * layout's default visibility and sets no click listeners.
 */
package com.quararen.lib_update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.PrefsManager
import com.honey.live.R
import app.util.AppContext
import app.settings.AppConfig
import app.live.util.AppStoreHelper
import app.live.util.DeviceInfo
import com.my.base.BaseDialogFragment
import org.json.JSONObject

class UpdateDialogFragment : BaseDialogFragment() {

    /**
     * Touches outside the dialog do not close it.
     */
    init {
        this.setCanceledOnTouchOutside(false)
        this.setGravity(Gravity.CENTER)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_app
    }

    override fun observeViewModel() {
        val arguments = arguments
        // If there are no arguments, type is null and neither branch of the when runs.
        val type = arguments?.getInt("type")
        val title = arguments?.getString("title")
        val context = arguments?.getString("context")
        val download_page = arguments?.getString("download_page")
        val version = arguments?.getString("version")
        val lastVersionJson = requireView().findViewById<TextView>(R.id.tv_update_title)
        lastVersionJson.text = title
        val contentView = requireView().findViewById<TextView>(R.id.tv_update_content)
        contentView.text = context
        // The stored flags for this version are read once, when the view is set up, so the cancel
        // handler uses that snapshot.
        val versonInfo = PrefsManager.getInstance(AppConfig.ServerKeys.prefsName).getString(version)
        when (type) {
            1 -> {
                setDialogMode(false)
                val bt_force_update = requireView().findViewById<TextView>(R.id.bt_force_update)
                bt_force_update.text =
                    AppContext.application.getString(R.string.update)
                requireView().findViewById<TextView>(R.id.bt_force_update)
                    .setOnClickListener {
                        // If download_page is null, the click does nothing.
                        download_page?.let { downloadApk(it) }
                    }
            }
            2 -> {
                setDialogMode(true)
                requireView().findViewById<TextView>(R.id.bt_update).setOnClickListener {
                    // The dialog dismisses only when download_page is non-null.
                    download_page?.let {
                        downloadApk(it)
                        dismiss()
                    }
                }
                requireView().findViewById<TextView>(R.id.bt_cancel).setOnClickListener {
                    // On the first cancel for this version, the stored value becomes
                    // {"tipdialog":true,"updatedialog":false}.
                    if (TextUtils.isEmpty(versonInfo)) {
                        val json = JSONObject()
                        json.put("tipdialog", true)
                        json.put("updatedialog", false)
                        PrefsManager.getInstance(AppConfig.ServerKeys.prefsName)
                            .putString(version, json.toString())
                    } else {
                        // Existing keys are kept, and "updatedialog" is written only when it is
                        // missing or true. For example, {"tipdialog":true} becomes
                        // {"tipdialog":true,"updatedialog":false}. A stored value that is not
                        // valid JSON makes this constructor throw JSONException.
                        val versions = JSONObject(versonInfo)
                        val tipdialog = versions.optBoolean("updatedialog", true)
                        if (tipdialog) {
                            versions.put("updatedialog", false)
                            PrefsManager.getInstance(AppConfig.ServerKeys.prefsName)
                                .putString(version, versions.toString())
                        }
                    }
                    dismiss()
                }

            }
        }
    }

    private fun downloadApk(downloadPage: String) {
        // When this is true, downloadPage is ignored and the market opens for this app's own
        // package name.
        if (DeviceInfo.isEnabled()) {
            activity?.let {
                AppStoreHelper.openMarket(it, it.packageName)
            }
        } else {
            downloadPage.let { openUrlInBrowser(it) }
        }
    }

    /**
     * true selects the two-button layout and background; false selects the single forced-update
     * button and background.
     */
    private fun setDialogMode(mode: Boolean) {
        if (mode) {
            requireView().findViewById<TextView>(R.id.bt_update).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bt_cancel).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bt_force_update).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv)
                .setBackgroundResource(R.drawable.update_bg_double)
        } else {
            requireView().findViewById<TextView>(R.id.bt_update).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bt_cancel).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.bt_force_update).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv)
                .setBackgroundResource(R.drawable.update_bg_single)
        }
    }


    /**
     * 使用系统默认浏览器打开网页，并传递地址
     */
    fun openUrlInBrowser(url: String) {
        // Uri.parse does not validate the string. ACTION_VIEW lets the system pick a handler, and
        // if the fragment has no activity, nothing starts.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can open this address, so nothing opens.
        }
    }

    companion object {

        fun newInstance(
            type: Int,
            title: String,
            context: String,
            download_page: String,
            version: String
        ): UpdateDialogFragment {
            // These bundle keys must match the keys read in observeViewModel.
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("title", title)
            bundle.putString("context", context)
            bundle.putString("download_page", download_page)
            bundle.putString("version", version)
            val fragment = UpdateDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
