package ru.gardetra.sbis.common.util

import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Ссылки на ресурсы текущего сервера и разбор ссылок.
 */
object UrlUtils {

    private const val MAILTO = "mailto:"
    private const val TEL = "tel:"

    private val host: String get() = Server.getInstance()!!.host.fullHostUrl

    /** Ссылка на фото персоны аккаунта [account]. */
    @JvmStatic
    fun getImageUrl(account: UserAccount): String = "$host/person/${account.personId}/photo"

    /** Ссылка на фото текущего пользователя. */
    @JvmStatic
    val myProfilePhotoUrl: String get() = "$host/person/my/photo"

    /** Ссылка на почтовый адрес (mailto:). */
    @JvmStatic
    fun isMailUrl(url: String?): Boolean = url?.startsWith(MAILTO, ignoreCase = true) == true

    /** Ссылка на номер телефона (tel:). */
    @JvmStatic
    fun isTelUrl(url: String?): Boolean = url?.startsWith(TEL, ignoreCase = true) == true
}
