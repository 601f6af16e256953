/*
 * Uploads the files listed in the start intent to object storage and reports the outcome to
 * whatever listener is set on the bound binder. onCreate obtains the uploader. onStartCommand
 * reads the credentials and upload list from the intent extras, initialises the uploader and calls
 * upload. upload subscribes to a stream of per-file responses. Each 200 response adds a
 * path-and-URL map to uploadResults, which upload clears first. Completion or error is then
 * forwarded to binder.listener.
 */
package com.example.smart.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.context.core.base.util.BaseContextWrapper
import app.oss.binder.CallbackBinder
import app.oss.config.OssConfig
import app.oss.credential.OssKeys
import app.oss.upload.OssUploader
import com.example.smart.model.ResponseModel
import com.example.smart.model.UpLoadModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

class OssUploadService : Service() {
    private var ossHelper: OssUploader? = null

    private val binder = CallbackBinder()

    /**
     * Each entry maps key 0 to the local path and key 1 to the presigned URL, and the whole list
     * goes to the listener at once.
     */
    private val uploadResults = ArrayList<Map<Int, String>>()

    private fun upload(models: List<UpLoadModel>) {
        // Clearing here keeps a later start command from reporting entries left over from an
        // earlier batch.
        uploadResults.clear()
        var successCount = 0
        ossHelper!!.upload(models)?.subscribe(object : Observer<ResponseModel> {
            override fun onComplete() {
                // Listeners hear of success only when every model came back with status 200; one
                // non-200 result is reported as an error.
                if (successCount == models.size) {
                    binder.listener?.onDataLoaded(uploadResults)
                } else {
                    // With 3 models and 2 successes the message reads "Upload failed for 1 of 3
                    // files".
                    binder.listener?.onError("Upload failed for ${models.size - successCount} of ${models.size} files")
                }
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(result: ResponseModel) {
                if (result.putObjectResult.statusCode == 200) {
                    successCount ++
                    uploadResults.add(HashMap<Int, String>().apply {
                        put(0, result.upLoadModel.localPath)
                        // The URL is always built against OssConfig.BUCKET_NAME with the model's
                        // objectKey.
                        put(1, ossHelper!!.ossClient.presignPublicObjectURL(OssConfig.BUCKET_NAME,
                            result.upLoadModel.objectKey
                        ))
                    })
                }
            }

            override fun onError(e: Throwable) {
                binder.listener?.onError(e.message)
            }

        })

    }

    /**
     * Every client gets the same CallbackBinder and receives results by setting its listener.
     */
    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        // onCreate runs before onStartCommand, so ossHelper is already set when init and upload
        // use it.
        ossHelper = OssUploader.obtain(WeakReference(this))
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // All four credential extras and the upload list must be present in the intent, or the
        // non-null assertion throws.
        val accessKeyId = intent.getStringExtra(OssKeys.accessKeyIdKey())!!
        val accessKeySecret = intent.getStringExtra(OssKeys.accessKeySecretKey())!!
        val token = intent.getStringExtra(OssKeys.securityTokenKey())!!
        val expiration = intent.getStringExtra(OssKeys.expirationKey())!!
        val models = intent.getParcelableArrayListExtra<UpLoadModel>(OssKeys.uploadListKey())!!
        ossHelper!!.init(accessKeyId, accessKeySecret, token, expiration)
        upload(models)
        // The system does not recreate the service with a null intent after killing it, which
        // onStartCommand could not handle.
        return START_NOT_STICKY
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(BaseContextWrapper.wrap(newBase))
    }
}
