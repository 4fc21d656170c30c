package ru.gardetra.sbis.zenronia.impl.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Запросы разрешений, которые выдаются не на странице настроек, а в системном окне, открытом экраном для результата
 * (захват экрана): их выполняет экран онбординга через свой [ru.gardetra.sbis.zenronia.impl.views.RequestPermissionDelegate],
 * пока он на переднем плане. Запрос без такого экрана не копится.
 */
internal object PermissionRequests {

    private val requests = MutableSharedFlow<Permission>(extraBufferCapacity = 1)

    /** Запросить разрешение у экрана, который сейчас выполняет запросы. */
    fun request(permission: Permission) {
        requests.tryEmit(permission)
    }

    /** Выполнять запросы, пока [lifecycleOwner] на переднем плане и [canProcessPermissionRequest]. */
    suspend fun requestPermissionOnResume(
        lifecycleOwner: LifecycleOwner,
        permissionAction: (Permission) -> Unit,
        canProcessPermissionRequest: () -> Boolean,
    ) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            requests.collect { if (canProcessPermissionRequest()) permissionAction(it) }
        }
    }
}
