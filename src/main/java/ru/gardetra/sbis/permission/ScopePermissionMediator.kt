package ru.gardetra.sbis.permission

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.permission.data.DataPermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Медиатор, который на основе внутренней структуры данных для запроса разрешений разглашает события
 * с информацией о разрешении для каждой сущности.
 *
 * Для работы, необходимо заполнить внутреннюю структуру данных используя методы [add] и [remove].
 *
 * @param permissionChecker инструмент для получения информации о разрешениях.
 * @param scopeMap внутренняя структура для хранения и группировки данных запросов разрешений.
 *
 * @see PermissionChecker
 * @see PermissionFeature
 */
class ScopePermissionMediator<E>
    /**
     * The public constructor passes a ConcurrentHashMap, but the per-scope sets are plain HashSets
     * that are not synchronized.
     */
    @VisibleForTesting constructor(
    private val permissionChecker: PermissionChecker,
    private val scopeMap: MutableMap<PermissionScope, MutableSet<E>>) {
    /** @SelfDocumented */
    constructor(permissionChecker: PermissionChecker) : this(permissionChecker, ConcurrentHashMap()) { }

    /** @SelfDocumented */
    val permissionObservable: Observable<DataPermissionInfo<E>> =
        permissionChecker
            .permissionObservable()
            .flatMap { getDataObservable(it) }

    /**
     * Метод для добавления сущности, для которой необходимо запросить разрешение.
     *
     * @param data объект, который сопоставляется в разрешению.
     * @param scope разрешение, для которого запрашивается информация.
     * @param scopes массив других разрешений, для которых аналогично необходимо запросить информацию.
     */
    fun add(data: E, scope: PermissionScope, vararg scopes: PermissionScope) {
        arrayOf(scope, *scopes).forEach {
            // The first entity for a scope creates its set; adding equal data twice keeps one
            // entry.
            scopeMap.getOrPut(it) { HashSet<E>() }.add(data)
        }
    }

    /**
     * Метод для запроса информации о разрешении для всех актуальных сущностей.
     *
     * @param onError обработчик исключений.
     */
    @JvmOverloads
    fun checkPermissions(onError: Consumer<in Throwable> = FallbackErrorConsumer.DEFAULT) {
        // Passes a live view of the keys. A scope whose set was emptied by remove(data) is still
        // requested; only remove(scope) stops it.
        permissionChecker.checkPermissions(onError, scopeMap.keys)
    }

    /**
     * Метод для удаления сущности, для которой необходимо запросить разрешение.
     *
     * @param data объект, который сопоставляется в разрешению.
     * @param scope разрешение, для которого запрашивается информация.
     * @param scopes массив других разрешений, для которых аналогично необходимо запросить информацию.
     */
    fun remove(data: E, scope: PermissionScope, vararg scopes: PermissionScope) {
        arrayOf(scope, *scopes).forEach {
            // An unregistered scope is ignored; an emptied scope stays registered.
            scopeMap[it]?.remove(data)
        }
    }

    /**
     * Метод для удаления сущности из всех разрешений, для которой необходима информация.
     */
    fun remove(data: E) {
        // Scopes left empty remain keys and are still checked.
        scopeMap.forEach { (_, dataSet) -> dataSet.remove(data) }
    }

    /**
     * Метод для удаления регистрации разрешений из медиатора.
     *
     * @param scope разрешение.
     * @param scopes массив других разрешений.
     */
    fun remove(scope: PermissionScope, vararg scopes: PermissionScope) {
        // Drops the scope together with every entity registered under it.
        arrayOf(scope, *scopes).forEach { scopeMap.remove(it) }
    }

    // Сопоставляет информацию о разрешении со всеми сущностями, зарегистрированными для его области.
    private fun getDataObservable(permission: PermissionInfo): Observable<DataPermissionInfo<E>> =
        Observable.fromIterable(scopeMap[permission.scope].orEmpty())
            .map { DataPermissionInfo(permission, it) }
}
