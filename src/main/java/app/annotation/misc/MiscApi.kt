package app.annotation.misc

import core.net.service.BaseService

/**
 * Thin suspend wrappers; each forwards its arguments unchanged to the MiscService call reached
 * through onKickedCallback.
 */
open class MiscApi : BaseService<MiscService>() {
    suspend fun addPoint2(type: Int) = onKickedCallback.addPoint(type)
    suspend fun translateText2(content: String) = onKickedCallback.translateText(content)
    suspend fun changeLanguage(language: String) =
        onKickedCallback.changeLanguage(language)

    suspend fun getAppUpdateInfo() = onKickedCallback.getAppUpdateInfo()

    suspend fun getAdvIcon() = onKickedCallback.getAdvIcon()
    suspend fun getSwitch() = onKickedCallback.getSwitch()
}
