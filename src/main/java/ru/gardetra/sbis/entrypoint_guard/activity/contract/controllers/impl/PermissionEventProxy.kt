/*
 * Lets a permission result arrive before its handler exists: it stores the result and hands it
 * over once setInterceptor is called. While an interceptor is set, results go straight to it.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl

import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.PermissionEventController

/**
 * Прокси, позволяющий использовать контроллер [PermissionEventController] до установки обработчика.
 */
internal class PermissionEventProxy : PermissionEventController() {

    /** Непосредственный обработчик итогов запросов разрешений. */
    private var interceptor: Interceptor? = null

    /** Результат последнего запроса. */
    private var pendingRequest: PendingRequest? = null

    /** @SelfDocumented */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When interceptor is null, the result is stored and replaces any earlier stored one, so
        // of two early results only the second is ever delivered.
        interceptor
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            ?: run { pendingRequest = PendingRequest(requestCode, permissions, grantResults) }
    }

    override fun setInterceptor(value: Interceptor?) {
        interceptor = value
        // The stored result is cleared even when value is null, so setting a null interceptor
        // drops it instead of keeping it for a later handler.
        pendingRequest?.also { request ->
            value?.onRequestPermissionsResult(request.requestCode, request.permissions, request.grantResults)
            pendingRequest = null
        }
    }

    /** Результат запроса разрешений, ожидающий обработчика. */
    private class PendingRequest(
        val requestCode: Int,
        val permissions: Array<String>,
        val grantResults: IntArray
    )

}
