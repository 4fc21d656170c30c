// Stand-in for the native core's ProfileLocaleController: the users' interface language, kept in the in-memory cloud.
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import java.util.UUID
import ru.gardetra.sbis.lang.generated.I18nSettings
import standin.core.Cloud
import standin.core.Listeners

@Keep
class ProfileLocaleController internal constructor() {
    private val refreshed = Listeners<DataRefreshedProfileLocaleControllerCallback>()
    private val observed = HashSet<String>()

    fun dataRefreshedEvent(): Listeners<DataRefreshedProfileLocaleControllerCallback> = refreshed

    fun dataRefreshed(): Listeners<DataRefreshedProfileLocaleControllerCallback> = refreshed

    fun addProfilesToObserve(profileId: String) {
        observed += profileId
    }

    /**
     * Запоминает язык пользователя (при входе он текущий язык ядра, `LanguageProvider.currentLocale`) и сообщает
     * подписчикам, чей профиль сменился; без пользователя язык становится текущим языком ядра.
     */
    fun setCurrentLocale(locale: String, userId: UUID?) {
        val account = Cloud.account(userId ?: Cloud.lastAuthUser) ?: return I18nSettings.setLanguage(listOf(locale))
        account.locale = locale
        refreshed.fire { it.onEvent(hashMapOf(PROFILE_UUID to account.userId.toString())) }
    }

    /** Берёт язык пользователя из его профиля в облаке и сообщает подписчикам. */
    fun updateCurrentUserLocale(userId: UUID) {
        val account = Cloud.account(userId) ?: return
        refreshed.fire { it.onEvent(hashMapOf(PROFILE_UUID to account.userId.toString())) }
    }

    companion object {
        /** The event's key for the uuid of the user whose locale changed. */
        private const val PROFILE_UUID = "profile_uuid"

        private val service by lazy { ProfileLocaleController() }

        @JvmStatic
        fun instance(): ProfileLocaleController = service
    }
}
