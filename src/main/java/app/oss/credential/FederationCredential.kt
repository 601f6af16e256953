/*
 * Gives the OSS SDK fixed federation credentials: the four values passed at construction are
 * returned as an OSSFederationToken each time one is asked for.
 */
package app.oss.credential

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken

internal class FederationCredential(val accessKeyId: String,
                                     val accessKeySecret: String,
                                     val securityToken: String,
                                     val expiration: String) : OSSFederationCredentialProvider() {

    /**
     * A new token is built on each call, but always from the same four constructor values.
     */
    override fun getFederationToken(): OSSFederationToken
            = OSSFederationToken(accessKeyId, accessKeySecret, securityToken, expiration)


}
