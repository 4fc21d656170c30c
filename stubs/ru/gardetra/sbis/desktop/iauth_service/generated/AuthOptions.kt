// Stand-in for the native core's AuthOptions: sign-in options of the in-memory cloud (standin.core.Cloud).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Cloud

/**
 * Настройки способов входа. Флаги и адреса берутся из общих настроек стенда
 * (Cloud.sharedSettings): что не задано, то выключено.
 */
@Keep
class AuthOptions internal constructor() {

    /** Провайдеры единого входа; в стенде их нет, пока их не добавили. */
    val ssoProviders = ArrayList<SsoProviderInfo>()

    /** Приложения облака, в которые пускают заблокированного в этом приложении пользователя. */
    val apps get() = Cloud.apps

    fun authFlag(name: String): Boolean = Cloud.sharedSettings[name]?.toBoolean() ?: false

    fun findSsoProviders(title: String): ArrayList<SsoProviderInfo> =
        ssoProviders.filterTo(ArrayList()) {
            it.name.orEmpty().contains(title, true) || it.searchTags.orEmpty().contains(title, true)
        }

    /** Адреса общих сервисов входа (внешних провайдеров); страница входа через Apple ("apple+") задаётся общими настройками. */
    fun getSrvUrlCommon(): ArrayList<AppInfo> = apps.filterTo(ArrayList()) { it.appUrl.isNotEmpty() }
        .apply { Cloud.sharedSettings[APPLE_URL]?.let { add(AppInfo("apple", "apple+id", "", it)) } }

    fun getAppsInfo(systemNames: Collection<String>): ArrayList<AppInfo> = apps.filterTo(ArrayList()) { it.systemName in systemNames }

    /** Языки входа для локали [locale]: в стенде это языки ядра (LanguageProvider). */
    fun supportedLanguages(locale: String): ArrayList<ru.gardetra.sbis.lang.generated.LanguageDescription> =
        ru.gardetra.sbis.lang.generated.LanguageProvider.instance().languageList()

    /** Адрес входа через госуслуги; в стенде задаётся общими настройками. */
    val authUrl: String
        get() = Cloud.sharedSettings[ESIA_URL] ?: throw LoginException(404, "no ESIA url", "Вход через госуслуги недоступен")

    val esiaUrl: String
        get() = authUrl

    companion object {
        private const val ESIA_URL = "auth.esia.url"
        private const val APPLE_URL = "auth.apple.url"
        private val service by lazy { AuthOptions() }

        @JvmStatic
        fun instance(): AuthOptions = service
    }
}
