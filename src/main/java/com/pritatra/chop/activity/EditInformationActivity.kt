/*
 * Lets the user edit their avatar, nickname, birthday, gender and signature, and saves the changes
 * through MineVm. bindListeners fills the views from UserSession.userInfo and wires every handler,
 * and it does so only when that session info is present. Five changed flags, set by the text
 * watcher, the sheets and the pickers, decide what the save button does. A new avatar is first
 * queued in uploadModels, then uploaded by OssUploadService with STS credentials from ossLiveData.
 * The returned URL is then sent with the other fields in updateUserInfo. Any emission on
 * loadingLiveData closes the screen.
 */
package com.pritatra.chop.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.common.app.dialog.LoadingDialogs
import app.executor.formatTimeToMillis
import app.executor.doubleCheckClick
import app.imageload.model.ImageEnvironment
import app.media.picker.MediaPicker
import app.media.picker.MimeType
import app.media.picker.engine.impl.DefaultImageEngine
import app.oss.binder.CallbackBinder
import app.oss.credential.OssKeys
import app.storage.IntPair
import app.storage.PermissionCallback
import app.toast.ToastMaker
import app.util.AppContext
import app.util.DimensionUtils
import app.util.TimeFormatter
import app.wheel.picker.DatePicker
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.smart.model.UpLoadModel
import com.example.smart.service.OssUploadService
import com.meldenix.vm.ActivityVmFac
import com.meldenix.vm.LoadingObserverView
import com.honey.live.R
import com.quararen.module_user.dialog.CommonBottomDialogFragment
import com.example.module_user.vm.MineVm
import com.pritatra.lksmall.baseyu.BaseActivity
import kotlinx.android.synthetic.main.activity_editinformation.*
import user.session.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EditInformationActivity : BaseActivity(), PermissionCallback, LoadingObserverView {

    /**
     * When all five flags are false, the save button shows the success toast and finishes without
     * a request.
     */
    private var nicknameChanged = false
    private var birthdayChanged = false
    private var genderChanged = false
    private var signatureChanged = false
    private var avatarChanged = false
    /**
     * Holds the avatar source sheet built from avatarOptions. It is created on the first avatar
     * tap and reused afterwards, so its listener is attached only once.
     */
    private var genderDialog: CommonBottomDialogFragment? = null
    /**
     * Seeded from the session avatar and replaced by the uploaded URL in onDataLoaded. While it is
     * empty and no new image is picked, save does nothing.
     */
    var avatarUrl: String = ""
    /**
     * Set to 1 when the gender text equals the male string and 0 otherwise, and sent as-is to
     * updateUserInfo.
     */
    var gender: Int = 1
    /**
     * "0" means no date has been picked, and save then falls back to the stored birthday in
     * seconds. Otherwise it holds milliseconds as text, and save divides by 1000, so "12345000" is
     * sent as 12345.
     */
    var birthdayMillis: String = "0"
    /**
     * onGranted clears it before adding, so it holds at most one model when it is passed to the
     * upload service.
     */
    val uploadModels = ArrayList<UpLoadModel>()
    /**
     * Bound when credentials arrive and unbound in onDestroy.
     */
    val ossConnection = OssServiceConnection()
    private val mineVm: MineVm by viewModels { ActivityVmFac(application, intent.extras, this) }


    /**
     * The order is significant: position 0 is male and 1 is female, matching the gender sheet
     * handler.
     */
    private val genderOptions: ArrayList<String> by lazy {
        arrayListOf(
            resources.getString(R.string.male), resources.getString(R.string.female)
        )
    }

    /**
     * Position 0 goes to pickSingleMedia and position 1 to the configured image selector.
     */
    private val avatarOptions: ArrayList<String> by lazy {
        arrayListOf(
            resources.getString(R.string.photograph), resources.getString(R.string.album)
        )
    }


    /**
     * Built on first use. The handler sets the label, derives gender from the label and marks the
     * gender changed only if it differs from the session value. For example, with session gender
     * 0, picking male gives gender 1 and genderChanged true, while picking female gives false.
     */
    private val genderSheetLazy: CommonBottomDialogFragment by lazy {
        val fragment = CommonBottomDialogFragment.newInstance(genderOptions)
        fragment.addListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int
            ) {
                when (position) {
                    0 -> {
                        tvGender.text = fragment.resources.getString(R.string.male)
                    }
                    1 -> {
                        tvGender.text = fragment.resources.getString(R.string.female)
                    }
                }
                gender = if (tvGender.text == fragment.getString(R.string.male)) {
                    1
                } else {
                    0
                }
                genderChanged = if (!TextUtils.isEmpty(tvGender.text)) {
                    val userInfo = UserSession.userInfo
                    // With no session user, any non-empty choice counts as a change.
                    !(userInfo != null && gender == userInfo.gender)
                } else {
                    false
                }
                fragment.dismiss()
            }
        })
        fragment
    }

    private object NoopDatePickListener : DatePicker.OnYearMonthDayPickListener {
        override fun onDatePicked(year: String?, month: String?, day: String?) {}
    }

    /**
     * Built on the first birthday tap. Later taps toggle the same instance.
     */
    private val birthdayPickerLazy: DatePicker by lazy {
        val picker = DatePicker(this@EditInformationActivity)
        val instance = Calendar.getInstance()
        picker.setTopBackgroundColor(Color.parseColor("#000000"))
        picker.setCancelTextColor(Color.parseColor("#ffffff"))
        picker.setSubmitTextColor(Color.parseColor("#ffffff"))
        picker.setLabelTextColor(Color.parseColor("#5b5b5b"))
        picker.setTextColor(Color.parseColor("#000000"))
        picker.setDividerColor(Color.parseColor("#000000"))
        picker.setCanLoop(true)
        picker.setUseWeight(true)
        picker.setContentPadding(DimensionUtils.dpToPx(5f))
        // Calendar.MONTH is zero-based, so 1 is added to match the picker's month numbering.
        picker.setSelectedItem(
            instance[Calendar.YEAR],
            instance[Calendar.MONTH] + 1,
            instance[Calendar.DATE]
        )
        picker.setRangeStart(1900, 1, 1)
        picker.setRangeEnd(2000, 1, 1)
        picker.setResetWhileWheel(false)
        picker.setOnDatePickListener(NoopDatePickListener)
        // Each wheel callback rebuilds the title from the value just wheeled and the picker's
        // other two current selections.
        picker.setOnWheelListener(object : DatePicker.OnWheelListener {
            override fun onDayWheeled(index: Int, day: String) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day)
            }

            override fun onMonthWheeled(index: Int, month: String) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay())
            }

            override fun onYearWheeled(index: Int, year: String) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay())
            }
        })

        picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String?, month: String?, day: String?) {
                val date = "$year-$month-$day"
                // The picked date is compared with the displayed text, so re-picking the date
                // already shown leaves birthdayChanged and birthdayMillis untouched.
                if (tvBirthday.text != date) {
                    birthdayChanged = true
                    tvBirthday.text = date
                    // Parses the same "year-month-day" text with the "yyyy-MM-dd" pattern into
                    // milliseconds kept as a string.
                    birthdayMillis = TimeFormatter().formatTimeToMillis(
                        "$year-$month-$day",
                        "yyyy-MM-dd"
                    )
                }
            }
        })
        picker
    }


    /**
     * Shared by the nickname and about fields. Every edit recomputes both flags, so clearing a
     * field resets its flag to false.
     */
    private val inputWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {

            val nickNameStr = tvNickName.text.toString()

            val aboutStr = tvAbout.text.toString()

            nicknameChanged = if (!TextUtils.isEmpty(nickNameStr)) {
                // With no session user, the comparison is against null, so any non-empty text
                // counts as changed.
                nickNameStr != UserSession.userInfo?.nickname
            } else {
                false
            }
            signatureChanged = if (!TextUtils.isEmpty(aboutStr)) {
                aboutStr != UserSession.userInfo?.signature
            } else {
                false
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_editinformation

    override fun getTitleText(): String {
        return resources.getString(R.string.me_editprofile)
    }

    override fun hasToolbar(): Boolean = true

    override fun isCenteredTitle(): Boolean = true

    /**
     * Nothing to load here; views are filled in bindListeners.
     */
    override fun initData() {}

    override fun initViews() {
        // Any posted value finishes the activity, whatever it holds.
        mineVm.loadingLiveData.observe(this) {
            finish()
        }
        // Puts the four credential values and the queued uploadModels into one intent. It binds
        // first so the callback listener can attach, then starts the service and shows the loading
        // dialog, which the upload callback dismisses.
        mineVm.ossLiveData.observe(this) { list ->
            list?.let {
                val intent = Intent(this, OssUploadService::class.java)
                intent.putExtra(OssKeys.accessKeyIdKey(), list.accessKeyId)
                intent.putExtra(OssKeys.accessKeySecretKey(), list.accessKeySecret)
                intent.putExtra(OssKeys.securityTokenKey(), list.securityToken)
                intent.putExtra(OssKeys.expirationKey(), list.expiration)
                intent.putParcelableArrayListExtra(
                    OssKeys.uploadListKey(), uploadModels
                )
                bindService(intent, ossConnection, Context.BIND_AUTO_CREATE)
                startService(intent)
                LoadingDialogs.show(this)
            }
        }
    }

    override fun bindListeners() {
        // Every listener, including the save button, is registered inside this block, so with no
        // session user the screen stays inert.
        UserSession.userInfo?.let { userInfo ->
            avatarUrl = if (!TextUtils.isEmpty(userInfo.avatar)) userInfo.avatar else ""

            ivMyAvatar.loadUrl(
                userInfo.avatar, RequestOptions().placeholder(R.drawable.default_circle_small)
                    .error(R.drawable.default_circle_small)
            )

            tvNickName.setText(userInfo.nickname)

            // birthday is stored in seconds
            tvBirthday.text =
                TimeFormatter.format(userInfo.birthday.toLong() * 1000, TimeFormatter.DateFormatType.Y_M_D.format)



            // Any stored gender other than 1 is shown as female and mapped to 0.
            if (userInfo.gender == 1) {
                tvGender.text = resources.getString(R.string.male)
                gender = 1
            } else {
                tvGender.text = resources.getString(R.string.female)
                gender = 0
            }

            tvAbout.setText(userInfo.signature)

            // The first tap creates the avatar source sheet; later taps reuse it.
            ivMyAvatar.doubleCheckClick {
                if (null == genderDialog) {
                    genderDialog = CommonBottomDialogFragment.newInstance(avatarOptions)
                    genderDialog!!.addListener(object : BaseQuickAdapter.OnItemClickListener {
                        override fun onItemClick(
                            adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int
                        ) {
                            genderDialog!!.dismiss()
                            when (position) {
                                0 -> {
                                    MediaPicker(this@EditInformationActivity).pickSingleMedia(
                                        IntPair(0, 0), this@EditInformationActivity
                                    )
                                }
                                1 -> {
                                    MediaPicker(this@EditInformationActivity).createSelector(
                                        MimeType.ofImage()
                                    ).run {
                                        capture(true)
                                        countable(true)
                                        maxSelectable(1)
                                        restrictOrientation(-1)
                                        thumbnailScale(0.85f)
                                        imageEngine(DefaultImageEngine())
                                        forResult(this@EditInformationActivity)
                                    }
                                }
                            }
                        }
                    })
                }
                // The isAdded check keeps a fast second tap from showing the same fragment twice.
                supportFragmentManager?.let {
                    if (!genderDialog!!.isAdded) genderDialog!!.show(it, "CommonBottomDialog")
                }
            }

            tvNickName.addTextChangedListener(inputWatcher)
            tvAbout.addTextChangedListener(inputWatcher)

            tvBirthday.setOnClickListener {
                // Toggles the picker, so a tap while it is showing closes it.
                if (birthdayPickerLazy.isShowing()) birthdayPickerLazy.dismiss() else birthdayPickerLazy.show()
            }

            tvGender.setOnClickListener {
                genderSheetLazy.show(supportFragmentManager, "dialogFragment")
            }

            // Order of checks: no change finishes at once; missing avatar, nickname or about text
            // stops the save; a new avatar goes through upload; otherwise the profile is sent
            // directly.
            tv_edit.setOnClickListener {
                if (!nicknameChanged && !birthdayChanged && !genderChanged && !signatureChanged && !avatarChanged) {

                    ToastMaker.makeText(
                        AppContext.getApplication(), resources.getString(R.string.save_success)
                    )
                    finish()
                    return@setOnClickListener

                }
                // An empty avatar with no new pick, or an empty nickname or about text, stops the
                // save without a message.
                if (TextUtils.isEmpty(avatarUrl) && !avatarChanged) {
                    return@setOnClickListener
                } else if (tvNickName.text.trim().isEmpty()) {

                    return@setOnClickListener
                } else if (tvAbout.text.trim().isEmpty()) {

                    return@setOnClickListener
                } else if (avatarChanged) {
                    mineVm.getStsInformation()
                } else {
                    // Birthday is sent in seconds: the stored value, or 0 with no session user,
                    // when nothing was picked; otherwise the picked milliseconds divided by 1000.
                    mineVm.updateUserInfo(
                        gender,
                        avatarUrl,
                        tvAbout.text.toString().trim(),
                        tvNickName.text.toString().trim(),
                        if (birthdayMillis == "0") UserSession.userInfo?.birthday?.toLong() ?: 0L else birthdayMillis.toLong() / 1000
                    )
                }
            }
        }
    }


    /**
     * Only delegates to the interface default; a denial leaves the current avatar unchanged.
     */
    override fun onDenied(permission: String) {
        super.onDenied(permission)
    }

    /**
     * Only the first picked path is used. The object key is pathPrefix + "yyyy-MM/" + current
     * millis + "$0.jpg". The backslash keeps "$0" literal rather than a Kotlin template. Each
     * pick replaces any earlier one queued in uploadModels.
     */
    override fun onGranted(pathList: List<String>) {
        // The month folder comes from the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM")
        val upLoadModel = UpLoadModel()
        upLoadModel.objectKey =
            OssKeys.pathPrefix() + dateFormat.format(Date()) + "/" + System.currentTimeMillis()
                .toString() + "\$0.jpg"
        upLoadModel.localPath = pathList[0]
        upLoadModel.isCompress = true
        uploadModels.clear()
        uploadModels.add(upLoadModel)

        ivMyAvatar.loadUrl(
            pathList[0], RequestOptions().placeholder(R.drawable.default_circle_small)
                .error(R.drawable.default_circle_small)
        )
        // Marks the avatar for upload, so the next save goes through the STS request instead of a
        // direct update.
        avatarChanged = true
    }

    /**
     * Only delegates to the interface default; cancelling keeps any earlier pick queued.
     */
    override fun onCancel() {
        super.onCancel()
    }

    /**
     * Receives the upload service's binder and attaches a listener through CallbackBinder. Errors
     * are shown as a toast and close the loading dialog. On success, the value under key 1 of the
     * first result map becomes avatarUrl before the profile update is sent.
     */
    inner class OssServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            val binding = binder as CallbackBinder
            CallbackBinder.attach(binding, object : CallbackBinder.Listener {
                override fun onError(err: String?) {
                    ToastMaker.makeText(ImageEnvironment.appContext, err)
                    LoadingDialogs.dismiss()
                }

                override fun onDataLoaded(list: ArrayList<Map<Int, String>>) {
                    LoadingDialogs.dismiss()
                    avatarChanged = true
                    // Overwrites the session avatar URL, so the update below carries the uploaded
                    // image.
                    avatarUrl = list[0][1].toString()
                    // Uses the same field values and birthday rule as the direct save path.
                    mineVm.updateUserInfo(
                        gender,
                        avatarUrl,
                        tvAbout.text.toString().trim(),
                        tvNickName.text.toString().trim(),
                        if (birthdayMillis == "0") UserSession.userInfo!!.birthday.toLong() else birthdayMillis.toLong() / 1000
                    )
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onDestroy() {
        try {
            // unbindService throws IllegalArgumentException when the service was never bound,
            // which happens if no avatar upload ran; catching it lets onDestroy continue.
            unbindService(ossConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Maps the view model's loading signal onto the shared loading dialog.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            LoadingDialogs.show(this)
        } else {
            LoadingDialogs.dismiss()
        }
    }
}
