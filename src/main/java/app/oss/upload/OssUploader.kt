/*
 * Uploads local files to an OSS bucket through one shared OSSClient. The companion keeps a single
 * lazily built uploader. init must run before upload, because ossClient is lateinit and upload
 * reads it for every item. upload runs each item as a blocking putObject on a fixed thread pool
 * made for that call. It uses a compressed file path when the item asks for one, and emits one
 * ResponseModel per item on the Android main thread.
 */
package app.oss.upload

import android.annotation.SuppressLint
import android.content.Context
import app.oss.config.OssConfig
import app.oss.credential.FederationCredential
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.example.smart.model.ResponseModel
import com.example.smart.model.UpLoadModel
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import io.reactivex.functions.Action
import io.reactivex.Observable
import w.a.a.f

class OssUploader(private val context: WeakReference<Context>) {

    lateinit var ossClient: OSSClient
        private set

    companion object Factory {
        private var instance: OssUploader? = null

        /**
         * The instance is created with double-checked locking. Contexts passed on later calls are
         * ignored, so the first caller's context is kept.
         */
        fun obtain(context: WeakReference<Context>) : OssUploader? {
            if (instance == null) {
                synchronized(OssUploader::class.java) {
                    if (instance == null) {
                        instance = OssUploader(context)
                    }
                }
            }
            return instance
        }
    }

    fun init(accessKeyId: String, accessKeySecret: String, securityToken: String, expiration: String) {
        // This local holds the credential provider built from the four token parts, not the key id
        // string. Calling init again replaces ossClient.
        val accessKeyId = FederationCredential(accessKeyId, accessKeySecret, securityToken, expiration)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时，15秒
        conf.socketTimeout = 15 * 1000 // socket超时，15秒
        conf.maxConcurrentRequest = 10 // 最大并发请求数，10个
        conf.maxErrorRetry = 2 // 失败后最大重试次数，2次
        ossClient = OSSClient(context.get(), OssConfig.ENDPOINT, accessKeyId, conf)
    }

    @SuppressLint("CheckResult")
    fun upload(list: List<UpLoadModel>)
            : Observable<ResponseModel>
    {
        // 根据核心数创建线程池
        val coreNumber = Runtime.getRuntime().availableProcessors()
        // The pool is sized to the core count, so on an 8-core device up to 8 uploads run at once.
        // Each upload call makes its own pool, and doFinally shuts it down.
        val threadPool = Executors.newFixedThreadPool(coreNumber)
        val threadCountText = "线程个数= $coreNumber"
        // flatMap subscribes every item on the pool at once, so results arrive in completion order
        // rather than list order.
        return Observable.fromIterable(list)
            .flatMap {
                Observable.just(it)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadPool))
                    .map {
                        // 需要压缩时先用压缩后的文件路径
                        val filePath = if (it.isCompress) {
                            // When compression is requested, the path of the first element
                            // returned by luc.h() is uploaded instead of localPath.
                            val luc = f.h(context.get())
                            luc.i(it.localPath)
                            luc.h()[0].path
                        } else {
                            it.localPath
                        }
                        // 构建上传请求
                        val put =
                            PutObjectRequest(
                                OssConfig.BUCKET_NAME,
                                it.objectKey,
                                filePath
                            )

                        val responseModel = ResponseModel()
                        responseModel.upLoadModel = it
                        // putObject blocks its pool thread until the request ends. A thrown
                        // exception ends the whole stream with onError.
                        responseModel.putObjectResult = ossClient.putObject(put)
                        responseModel.objectKey = it.objectKey
                        responseModel
                    }
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadPool))
            .doFinally(ShutdownRunnable(threadPool))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Wraps ExecutorService.shutdown as an Rx Action so it can be passed to doFinally.
     */
    private class ShutdownRunnable(private val service: ExecutorService) : Action {
        override fun run() {
            service.shutdown()
        }
    }
}
