package ru.gardetra.sbis.verification_decl.permission

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Проверка разрешений: сразу ([checkPermissionNow], [checkPermissionsNow]) или с выдачей результатов в
 * [permissionObservable] ([checkPermissions]).
 */
interface PermissionChecker {

    @Throws(PermissionRequestException::class)
    fun checkPermissionNow(scope: PermissionScope, defaultIfMissing: PermissionLevel): PermissionInfo

    @Throws(PermissionRequestException::class)
    fun checkPermissionsNow(scopes: List<PermissionScope>, defaultIfMissing: PermissionLevel): List<PermissionInfo>

    fun checkPermissions(onError: Consumer<in Throwable>, vararg scopes: PermissionScope)

    fun checkPermissions(onError: Consumer<in Throwable>, scopes: Collection<PermissionScope>)

    fun permissionObservable(): Observable<PermissionInfo>

    /** Отменяет начатые проверки. */
    fun clear()
}

/**
 * [PermissionChecker], который следит за изменением разрешений, пока экран активен.
 */
interface LifecyclePermissionChecker : PermissionChecker, androidx.lifecycle.LifecycleObserver {
    fun enable()
    fun disable()
}
