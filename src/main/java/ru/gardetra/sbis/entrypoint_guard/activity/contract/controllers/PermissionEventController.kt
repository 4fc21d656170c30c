/*
 * Abstract receiver of permission request results for an entry point, with a settable Interceptor
 * that can also take those results.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers

/**
 * Итоги запросов разрешений точки входа.
 */
abstract class PermissionEventController {

    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    /** Обработчик итогов запросов. */
    abstract fun setInterceptor(value: Interceptor?)

    /**
     * A fun interface, so a Kotlin lambda can be passed to setInterceptor.
     */
    fun interface Interceptor {
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    }
}
