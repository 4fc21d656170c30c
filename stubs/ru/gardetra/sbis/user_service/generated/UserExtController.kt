// Stand-in for the native core's UserExtController: the signed-in accounts of the in-memory cloud.
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Cloud
import standin.core.Listeners

@Keep
class UserExtController internal constructor() {
    private val refreshed = Listeners<DataRefreshedCallback>()

    /** Signed-in accounts of the cloud (all, or only the current one), the current one first. */
    fun list(filter: UserExtFilter): ListResultOfUserExtMapOfStringString {
        val current = Cloud.lastAuthUser
        val ids = if (filter.type == UserExtType.CURRENT_USER) listOfNotNull(current)
        else Cloud.sessions.keys.sortedBy { it != current }
        val result = ids.mapNotNullTo(ArrayList()) { id ->
            val a = Cloud.account(id) ?: return@mapNotNullTo null
            UserExt(Cloud.numberOf(a).toLong(), a.userId, a.userId, Cloud.clientOf(a), "",
                UserPersonName(a.lastName, a.firstName, a.patronymic, null), a.userId == current, true, "", "", "")
        }
        return ListResultOfUserExtMapOfStringString(result, false, null)
    }

    private var lastIds: List<Any>? = null

    /** Re-reads the accounts; listeners hear of it only when the set of accounts changed since the last read. */
    fun refresh(filter: UserExtFilter): ListResultOfUserExtMapOfStringString = list(filter).also { result ->
        val ids = Cloud.sessions.keys.toList() + listOfNotNull(Cloud.lastAuthUser)
        if (ids != lastIds) {
            lastIds = ids
            refreshed.fire { it.onEvent() }
        }
    }

    fun dataRefreshed(): Listeners<DataRefreshedCallback> = refreshed

    companion object {
        private val service by lazy { UserExtController() }

        @JvmStatic
        fun instance(): UserExtController = service
    }
}
