package app.annotation.misc

import core.net.service.BaseService

/**
 * Thin suspend wrappers; each forwards its arguments unchanged to the MiscService call reached
 * through service.
 */
open class MiscApi : BaseService<MiscService>() {
    suspend fun addPoint(type: Int) = service.addPoint(type)
    suspend fun translateText(content: String) = service.translateText(content)
    suspend fun changeLanguage(language: String) =
        service.changeLanguage(language)

    suspend fun getAppUpdateInfo() = service.getAppUpdateInfo()

    suspend fun getAdvIcon() = service.getAdvIcon()
    suspend fun getSwitch() = service.getSwitch()
}
