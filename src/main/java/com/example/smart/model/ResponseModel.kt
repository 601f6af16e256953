package com.example.smart.model

import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 * The outcome of one upload: the model it came from, its object key and the storage server's answer.
 */
class ResponseModel {
    lateinit var upLoadModel: UpLoadModel
    lateinit var putObjectResult: PutObjectResult
    var objectKey: String = ""
}
