/*
 * Edits a user's photo wall as a draggable two-column grid whose first cell is a placeholder for
 * adding photos. Photos chosen by camera or gallery are inserted after the placeholder and queued
 * as upload models. On save, the current paths are collected from the adapter. If any photos
 * exist, temporary storage credentials are requested, and their arrival starts and binds the
 * upload service. The service callback swaps local paths for the returned values and posts the
 * final list. Once that result arrives, the activity finishes.
 */
package com.pritatra.chop.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.example.smart.model.UpLoadModel
import com.example.smart.service.OssUploadService
import com.meldenix.vm.LoadingObserverView
import com.quararen.module_user.dialog.CommonBottomDialogFragment
import com.pritatra.chop.R
import com.pritatra.chop.adapter.EditPhotoAdapter
import com.pritatra.chop.viewmodel.PictureSendViewModel
import com.pritatra.lksmall.baseyu.BaseActivity
import com.pritatra.lksmall.baseyu.dcoration.Decoration
import app.oss.binder.CallbackBinder
import app.oss.credential.OssKeys
import app.live.util.DeviceInfo
import app.storage.PermissionCallback
import app.storage.IntPair
import com.common.app.dialog.LoadingDialogs
import app.media.picker.MediaPicker
import app.media.picker.MimeType
import app.media.picker.engine.impl.DefaultImageEngine
import app.imageload.model.ImageEnvironment
import app.toast.ToastMaker
import org.json.JSONArray
import java.text.SimpleDateFormat
import java.util.Date

class EditPhotoActivity : BaseActivity(), PermissionCallback, LoadingObserverView {
    internal var userId: String? = null
    private lateinit var selectMethods: ArrayList<String>
    /**
     * This is a working copy of the adapter's data without the placeholder; collectSelectedPaths
     * rebuilds it, and the upload callback rewrites it in place.
     */
    internal var photoPaths: ArrayList<String> = ArrayList()
    private var photoList = ArrayList<String>()
    /**
     * These are pending uploads for newly picked photos. They are passed to the upload service and
     * cleared after it reports success.
     */
    internal val uploadModels = ArrayList<UpLoadModel>()
    val serviceConnection = OssServiceConnection()
    /**
     * The ViewModel lives in this activity's own store and is built by ActivityVmFac, so it can
     * see the intent extras.
     */
    private val pictureSendViewModel by ViewModelLazy(
        PictureSendViewModel::class,
        ViewModelStoreInitializer(this),
        ActivityVmFacInitializer(this)
    )
    private val photoAdapter: EditPhotoAdapter by lazy(AdapterInitializer(this))

    /**
     * The dialog is built lazily because selectMethods is only set in initData.
     */
    internal val bottomDialog: CommonBottomDialogFragment by lazy {
        CommonBottomDialogFragment.newInstance(selectMethods)
            .apply {
                addListener(object :BaseQuickAdapter.OnItemClickListener{

                    override fun onItemClick(
                        adapter: BaseQuickAdapter<Any?, BaseViewHolder?>?,
                        view: View?,
                        position: Int
                    ) {
                        // The dialog is dismissed first; position 0 then starts a single camera
                        // capture, and position 1 opens a gallery picker capped at 9 images.
                        bottomDialog.dismiss()
                        when (position) {
                            0 -> {//相机
                                MediaPicker(this@EditPhotoActivity).pickSingleMedia(
                                    IntPair(0, 0),
                                    this@EditPhotoActivity
                                )
                            }
                            1 -> {//相册
                                MediaPicker(this@EditPhotoActivity).createSelector(MimeType.ofImage()).apply {
                                    thumbnailEnabled(true)
                                    countable(true)
                                    maxSelectable(9)
                                    restrictOrientation(-1)
                                    thumbnailScale(0.85f)
                                    imageEngine(DefaultImageEngine())
                                }.forResult(this@EditPhotoActivity)
                            }
                        }
                    }

                })
            }
    }

    override fun initData() {
        initToolbar()

        userId = intent.getStringExtra("userid")
        photoList =
            intent.getStringArrayListExtra("photolist") ?: ArrayList<String>()
        // The "0" entry is the placeholder for the add cell at adapter position 0; every
        // position-based lookup in this class relies on it.
        photoList.add(0, "0")
        selectMethods =
            arrayListOf(
                getString(R.string.photograph),
                getString(R.string.album)
            )

        if (TextUtils.isEmpty(userId)) finish()


        arrayListOf(getString(R.string.photograph),
            getString(R.string.album))

        findViewById<Button>(R.id.save)
            .setOnClickListener {

                collectSelectedPaths()
                // With at least one photo, the upload path runs first and posts the list when
                // done; with none, an empty array is posted directly.
                if (photoPaths.size > 0) {
                    pictureSendViewModel.getStsInformation()
                } else {
                    pictureSendViewModel.setPictureWall(JSONArray().apply {
                        photoPaths.forEach {
                            put(it)
                        }
                    })

                }
            }
        setupRecyclerView()
    }

    override fun initViews() {
        // Credentials go to the upload service together with the pending models. Binding gets the
        // callback binder, and starting the service keeps it running on its own.
        pictureSendViewModel.ossModelLiveData.observe(this) {

            val intent2 = Intent(this@EditPhotoActivity, OssUploadService::class.java)
            intent2.apply {
                putExtra(OssKeys.accessKeyIdKey(), it.accessKeyId)
                putExtra(OssKeys.accessKeySecretKey(), it.accessKeySecret)
                putExtra(OssKeys.securityTokenKey(), it.securityToken)
                putExtra(OssKeys.expirationKey(), it.expiration)
                putParcelableArrayListExtra(
                    OssKeys.uploadListKey(),
                    uploadModels
                )
            }
            bindService(
                intent2,
                serviceConnection, Context.BIND_AUTO_CREATE
            )
            startService(intent2)
            LoadingDialogs.show(this@EditPhotoActivity)
        }
        // Any upload result closes the screen, whatever its value.
        pictureSendViewModel.uploadResultLiveData.observe(this) {
            finish()
        }
    }

    /**
     * The adapter data is copied and the first element is dropped. For example, data ["0", "a",
     * "b"] gives photoPaths ["a", "b"]. The copy assumes the placeholder is still at index 0.
     */
    internal fun collectSelectedPaths() {
        photoPaths.run {
            clear()
            addAll(photoAdapter.data as ArrayList<String>)
            removeAt(0)
        }
    }

    private fun setupRecyclerView() {

        val mItemDragAndSwipeCallback = ItemDragAndSwipeCallback(photoAdapter)
        val itemTouchHelper = ItemTouchHelper(mItemDragAndSwipeCallback)
        // Dragging is enabled on the grid, so the order in the adapter, and therefore in
        // photoPaths, follows what the user arranges.
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.recyclerview))

        photoAdapter.c(itemTouchHelper, R.id.ivCover, true)

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(Decoration.PhotoItemDecoration())
        findViewById<RecyclerView>(R.id.recyclerview).adapter = photoAdapter

        // The list, including its placeholder, becomes the adapter's data, so the adapter and this
        // field hold the same items.
        photoAdapter.setNewData(photoList)


    }

    override fun onDenied(permission: String) {
        super.onDenied(permission)
    }

    /**
     * Picked paths are inserted right after the placeholder, and each one gets an upload model.
     */
    override fun onGranted(pathList: List<String>) {

        photoAdapter.addData(1, pathList)

        val format = SimpleDateFormat("yyyy-MM")
        // The year-month string, not a UUID, becomes the folder in each object key.
        val randomUUID = format.format(Date())

        pathList.forEachIndexed { indexs, s ->
            val upLoadModel = UpLoadModel()
            // The key is the prefix, the year-month folder, a slash, then the current milliseconds
            // with the list index appended and ".jpg", so photos picked in the same batch keep
            // distinct names.
            upLoadModel.setObjectKey(OssKeys.pathPrefix() + randomUUID + "/" + System.currentTimeMillis() + indexs + ".jpg")
            upLoadModel.setLocalPath(s)
            upLoadModel.setCompress(true)

            uploadModels.add(upLoadModel)
        }


    }

    override fun onCancel() {
        super.onCancel()
    }


    override fun onDestroy() {
        // unbindService throws when nothing was bound, which happens if the user never saved with
        // photos, so the exception is caught.
        try {
            unbindService(serviceConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }


    inner class OssServiceConnection : ServiceConnection {

        override fun onServiceDisconnected(name: ComponentName?) {
        }

        override fun onServiceConnected(
            name: ComponentName?,
            service: IBinder?
        ) {
            // The binder is cast directly, so the upload service must return a CallbackBinder.
            CallbackBinder.attach(service as CallbackBinder, object :
                CallbackBinder.Listener {

                override fun onError(str: String?) {
                    ToastMaker.makeText(ImageEnvironment.appContext, str)
                    LoadingDialogs.dismiss()

                }

                override fun onDataLoaded(map: ArrayList<Map<Int, String>>) {

                    LoadingDialogs.dismiss()

                    // Each entry maps key 0 to a local path and key 1 to the uploaded value.
                    // Matching local paths in photoPaths are replaced in place, which keeps the
                    // grid order, and entries with no match are skipped.
                    map.indices.forEach {
                        val indexOf = photoPaths.indexOf(map[it][0])

                        if (indexOf != -1) photoPaths[indexOf] = map[it][1].toString()
                    }
                    // Pending models are cleared after success, so a later save does not upload
                    // them again.
                    uploadModels.clear()
                    pictureSendViewModel.setPictureWall(JSONArray().apply {
                        photoPaths.forEach {
                            put(it)
                        }
                    })
                }

            })

        }
    }

    override fun bindListeners() {
    }

    override fun getLayoutId(): Int = R.layout.activity_editphoto

    private fun initToolbar() {
        //设置对应toolbar
        setSupportActionBar(findViewById(R.id.tl))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)    //设置是否显示返回按钮
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.back_icon) //设置toolbar的图标
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.tl)?.let {

            it.setNavigationOnClickListener {
                // The back navigation fires only when DeviceInfo.isOneSecondPassed() returns true,
                // which limits repeated taps.
                if (DeviceInfo.isOneSecondPassed())
                    onBackPressed()
            }

        }
        findViewById<TextView>(R.id.toolbar_title_tv).text = getString(R.string.photoalbum_title)
    }

    /**
     * The loading dialog is driven by the ViewModel through LoadingObserverView.
     */
    override fun showLoading(isShowLoading: Boolean) {
        if (isShowLoading)
            LoadingDialogs.show(this)
        else LoadingDialogs.dismiss()
    }
}
