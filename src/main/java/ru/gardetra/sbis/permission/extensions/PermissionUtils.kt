@file:JvmName("PermissionUtils")

package ru.gardetra.sbis.permission.extensions

import androidx.annotation.VisibleForTesting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Метод, позволяющий проверить наличие у пользователя определенной меры разрешений по указанному [scope].
 *
 * Передавая требуемый уровень разрешений в [level], можно добиться необходимого поведения:
 * 1) [isAdmin] -> возвращает `true` только если у пользователя максимально возможный уровень доступа;
 * 2) [atLeastAdmin] -> возвращает `true` если у пользователя максимально или частичный уровень доступа;
 * 3) [atLeastAdmin] с определенным уровнем разрешения -> возвращает `true` если текущий уровень доступа
 * удовлетворяет указанному уровню.
 *
 * @param onGranted обработчик подтверждения прав доступа.
 * @param ui флаг, указывающий на необходимость запуска обработчиков на главном потоке.
 * @param onDenied обработчик отклонения прав доступа.
 * @param onError обработчик исключений.
 *
 * @see PermissionChecker
 */
@VisibleForTesting
internal fun PermissionChecker.atLeast(
    scope: PermissionScope,
    level: PermissionLevel,
    onGranted: Runnable,
    ui: Boolean,
    onDenied: Runnable?,
    onError: Consumer<in Throwable>): Disposable {
    // Takes only the first emission for this scope and then disposes. If the stream completes
    // without one, onError receives NoSuchElementException. When ui is false, callbacks run on the
    // thread that emitted. Disposing the result before an emission means neither callback runs,
    // and a null onDenied silently ignores a denial.
    return permissionObservable()
        .filter { it.scope == scope }
        .firstOrError()
        .map { it.level >= level }
        .let { o -> if (ui) o.observeOn(AndroidSchedulers.mainThread()) else o }
        .subscribe({ granted -> if (granted) onGranted.run() else onDenied?.run() }, onError).also {
            // Runs after subscribe, so the subscription exists before the check is requested, and
            // a result emitted synchronously by the check is not missed. The check reports its
            // errors to the same onError.
            checkPermissions(onError, scope)
        }
}

/**
 * Метод, позволяющий проверить наличие у пользователя определенной меры разрешений по указанному [scope].
 *
 * Передавая требуемый уровень разрешений в [level], можно добиться необходимого поведения:
 * 1) [isAdmin] -> возвращает `true` только если у пользователя максимально возможный уровень доступа;
 * 2) [atLeastAdmin] -> возвращает `true` если у пользователя максимально или частичный уровень доступа;
 * 3) [atLeastAdmin] с определенным уровнем разрешения -> возвращает `true` если текущий уровень доступа
 * удовлетворяет указанному уровню.
 *
 * @param ui флаг, указывающий на необходимость запуска обработчиков на главном потоке.
 * Значение по-умолчанию `true`.
 * @param onDenied обработчик отклонения прав доступа.
 * @param onError обработчик исключений.
 *
 * @see PermissionChecker
 * @see PermissionInfo
 * @see PermissionLevel
 */
@JvmOverloads
fun PermissionChecker.atLeastAdmin(scope: PermissionScope,
                                   onGranted: Runnable,
                                   ui: Boolean = true,
                                   onDenied: Runnable? = null,
                                   onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT) : Disposable {
    // Grants when the reported level compares greater than or equal to ADMIN. For example, a level
    // equal to ADMIN calls onGranted.
    return atLeast(scope, PermissionLevel.ADMIN, onGranted, ui, onDenied, onError)
}

/**
 * Метод, позволяющий проверить наличие у пользователя определенной меры разрешений по указанному [scope].
 *
 * Передавая требуемый уровень разрешений в [level], можно добиться необходимого поведения:
 * 1) [isAdmin] -> возвращает `true` только если у пользователя максимально возможный уровень доступа;
 * 2) [atLeastAdmin] -> возвращает `true` если у пользователя максимально или частичный уровень доступа;
 * 3) [atLeastAdmin] с определенным уровнем разрешения -> возвращает `true` если текущий уровень доступа
 * удовлетворяет указанному уровню.
 *
 * @param ui флаг, указывающий на необходимость запуска обработчиков на главном потоке.
 * Значение по-умолчанию `true`.
 * @param onDenied обработчик отклонения прав доступа.
 * @param onError обработчик исключений.
 */
@JvmOverloads
fun PermissionChecker.isAdmin(scope: PermissionScope,
                                   onGranted: Runnable,
                                   ui: Boolean = true,
                                   onDenied: Runnable? = null,
                                   onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT) : Disposable {
    return atLeastAdmin(scope, onGranted, ui, onDenied, onError)
}
