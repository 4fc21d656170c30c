// Stand-in for the native core's PersonDetailedController: people's profiles of the in-memory cloud.
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import java.util.UUID
import standin.core.Cloud
import standin.core.Listeners

@Keep
internal class PersonDetailedController internal constructor() {
    private val refreshed = Listeners<DataRefreshedPersonDetailedControllerCallback>()

    fun dataRefreshed(): Listeners<DataRefreshedPersonDetailedControllerCallback> = refreshed

    /** Профиль пользователя облака с его телефоном и почтой (подтверждёнными); null, если такого нет. */
    fun getFromCache(personId: UUID): DetailedProfileCombinedModel? =
        Cloud.account(personId)?.let { a ->
            DetailedProfileCombinedModel().apply {
                listOf(PersonContactType.PHONE to a.phone, PersonContactType.EMAIL to a.email)
                    .filter { it.second.isNotBlank() }
                    .mapTo(personContacts) { (type, info) ->
                        PersonContactModel(uuid = UUID.nameUUIDFromBytes("$personId:$info".toByteArray()), personUuid = personId,
                            type = type, info = info, verified = true)
                    }
            }
        }

    /** Профиль из кэша; синхронизация с облаком сразу завершается и сообщает подписчикам об обновлении. */
    fun getFromCacheAndStartSync(personId: UUID): DetailedProfileCombinedModel =
        (getFromCache(personId) ?: DetailedProfileCombinedModel()).also { refreshed.fire { it.onEvent(personId) } }

    companion object {
        private val service by lazy { PersonDetailedController() }

        @JvmStatic
        fun instance(): PersonDetailedController = service
    }
}
