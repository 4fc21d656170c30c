// Stand-in for the native core's PermissionService: the user's access by scope, kept in memory.
package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.platform.generated.Subscription
import standin.core.Listeners

@Keep
class PermissionService internal constructor() {
    private val listeners = Listeners<DataRefreshedCallback>()

    /** Права текущего пользователя по областям; пусто, пока стенд их не выдал. */
    val permissions = java.util.concurrent.ConcurrentHashMap<String, AccessMode>()

    fun dataRefreshed(callback: DataRefreshedCallback): Subscription = listeners.add(callback)

    fun getPermission(scope: String): AccessMode = permissions[scope] ?: AccessMode.NONE

    fun getPermissions(scopes: ArrayList<String>): ArrayList<AccessMode> = scopes.mapTo(ArrayList()) { getPermission(it) }

    /** Sets the access to [scope] and tells the subscribers. */
    fun setPermission(scope: String, mode: AccessMode) {
        permissions[scope] = mode
        listeners.fire { it.onEvent() }
    }

    companion object {
        private val service by lazy { PermissionService() }

        @JvmStatic
        fun instance(): PermissionService = service
    }
}
