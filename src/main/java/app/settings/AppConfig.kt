/*
 * Groups preference file names with the keys stored in each file. UserSession reads and writes
 * through UserKeys, so renaming that prefsName or one of its keys means values saved earlier are
 * no longer found.
 */
package app.settings

object AppConfig {

    object ServerKeys {
        val prefsName = "config:server"
        val guideFollowKey = "is_open_guide_follow"
        val giftBagKey = "special_gift_bag"
        val orderModelKey = "order_model"
    }

    object LoginKeys {
        var prefsName = "config:login"
        var argumentKey = "key_is_get_argument"
    }

    object UserKeys {
        var prefsName = "config:user"
        val userInfoKey = "user_info"
        val loginModelKey = "USER_LOGIN_MODEL"
    }

    object AdvertiseKeys {
        var prefsName = "config:advertise"
        var urlKey = "advertise_url"
    }

    /** 缓存的值。 */
    var cachedValue = 0

    fun onValueChanged(value: Int) {
    }
}
