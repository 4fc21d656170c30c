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

    /** Профиль пользователя облака; null, если такого нет. */
    fun getFromCache(personId: UUID): DetailedProfileCombinedModel? =
        Cloud.account(personId)?.let { DetailedProfileCombinedModel() }

    fun getFromCacheAndStartSync(personId: UUID): DetailedProfileCombinedModel =
        getFromCache(personId) ?: DetailedProfileCombinedModel()

    companion object {
        private val service by lazy { PersonDetailedController() }

        @JvmStatic
        fun instance(): PersonDetailedController = service
    }
}
