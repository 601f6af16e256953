/*
 * Wraps PkApi behind BaseService, and each method forwards to the inherited service with its
 * arguments unchanged. Every return type here is widened to nullable, even though every PkApi
 * method is declared non-null, so callers must null-check.
 */
package app.remote.pk

import com.my.base.been.HttpResponseBeen
import com.my.base.been.PkAbleItem
import com.my.base.been.PkInfo
import core.net.service.BaseService

class PkService : BaseService<PkApi>() {
    suspend fun fetchPkFollowList(): List<PkAbleItem>? {
        return service.fetchPkFollowList()
    }

    suspend fun fetchPkInfo(roomId: String): PkInfo? {
        return service.fetchPkInfo(roomId)
    }

    suspend fun fetchPkInliveList(): List<PkAbleItem>? {
        return service.fetchPkInliveList()
    }

    /**
     * The Any? result carries no typed data. Callers can only rely on the call returning normally
     * or throwing.
     */
    suspend fun sendPkInvite(otherId: String): Any? {
        return service.sendPkInvite(otherId)
    }

    suspend fun confirmPkInvite(type: Int, otherId: String): HttpResponseBeen<Any>? {
        return service.confirmPkInvite(type, otherId)
    }

    suspend fun randomPk(): Any? {
        return service.randomPk()
    }

    suspend fun searchLivingAnchors(userNameOrCode: String): List<PkAbleItem>? {
        return service.searchLivingAnchors(userNameOrCode)
    }
}
