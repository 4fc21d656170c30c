// Stand-in for the native core's ProfileLocaleController: the users' interface language, kept in the in-memory cloud.
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import java.util.UUID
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

    /** Запоминает язык пользователя и сообщает подписчикам. */
    fun setCurrentLocale(locale: String, userId: UUID?) {
        val account = Cloud.account(userId ?: Cloud.lastAuthUser) ?: return
        account.locale = locale
        refreshed.fire { it.onEvent(hashMapOf(account.userId.toString() to locale)) }
    }

    fun updateCurrentUserLocale(userId: UUID) {
        val account = Cloud.account(userId) ?: return
        refreshed.fire { it.onEvent(hashMapOf(account.userId.toString() to account.locale)) }
    }

    companion object {
        private val service by lazy { ProfileLocaleController() }

        @JvmStatic
        fun instance(): ProfileLocaleController = service
    }
}
