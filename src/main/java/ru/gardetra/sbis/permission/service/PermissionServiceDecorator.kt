/*
 * Adapts a lazily obtained PermissionService to LifecyclePermissionChecker. The synchronous checks
 * return PermissionInfo values directly. The asynchronous checks push their results into a
 * PublishSubject that permissionObservable exposes. Scopes with an empty id are never sent to the
 * service; the synchronous checks give them defaultIfMissing instead. The refresh subscription is
 * created on the first enable or disable call, and those calls follow ON_RESUME and ON_PAUSE.
 */
package ru.gardetra.sbis.permission.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.permission.data.toLevel
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

class PermissionServiceDecorator @Inject constructor(
    permissionService: dagger.Lazy<PermissionService>
) : LifecyclePermissionChecker, Disposable {

    private val disposables = CompositeDisposable()

    /**
     * Defers dagger.Lazy.get() until the first permission request or the first subscription
     * access.
     */
    private val serviceLazy = lazy { permissionService.get() }
    /**
     * Registers PermissionChangeCallback, which only logs, so refresh events do not feed
     * permissionSubject.
     */
    private val subscriptionLazy = lazy { serviceLazy.value.dataRefreshed(PermissionChangeCallback()) }
    /**
     * A PublishSubject gives observers only the results emitted after they subscribe.
     */
    private val permissionSubject = PublishSubject.create<PermissionInfo>()

    @Throws(PermissionRequestException::class)
    override fun checkPermissionNow(scope: PermissionScope, defaultIfMissing: PermissionLevel): PermissionInfo {
        // An empty id skips the service call entirely.
        val permissionLevel = if (scope.id != "") {
            try {
                serviceLazy.value.getPermission(scope.id).toLevel()
            } catch (e: SbisException) {
                // Wraps the service error so callers only handle PermissionRequestException.
                throw PermissionRequestException(e)
            }
        } else {
            //Нет id, взятие разрешения не имеет смысла
            defaultIfMissing
        }
        return PermissionInfo(scope, permissionLevel)
    }

    override fun checkPermissions(onError: Consumer<in Throwable>, vararg scopes: PermissionScope) {
        checkPermissions(onError, listOf(*scopes))
    }

    @Throws(PermissionRequestException::class)
    override fun checkPermissionsNow(
        scopes: List<PermissionScope>,
        defaultIfMissing: PermissionLevel
    ): List<PermissionInfo> {
        // Request order matters because the results are matched back to ids by position.
        val scopeIds: ArrayList<String> =
            scopes
                .asSequence()
                .filter { it.id.isNotEmpty() }
                .map { it.id }
                .toCollection(ArrayList())

        val requestResultMap: Map<String, PermissionLevel>
        try {
            // Pairs each result with the id at the same index; for ids [a, b] and results [p0, p1]
            // this gives a→p0 and b→p1. A duplicate id keeps its last value.
            requestResultMap =
                serviceLazy
                    .value
                    .getPermissions(scopeIds)
                    .asSequence()
                    .withIndex()
                    .map { (index, permission) -> scopeIds[index] to permission.toLevel() }
                    .toMap()
        } catch (e: SbisException) {
            throw PermissionRequestException(e)
        }

        // Keeps the input order and length; a scope with an empty id or a missing result gets
        // defaultIfMissing.
        return scopes
            .asSequence()
            .map { scope -> PermissionInfo(scope, requestResultMap[scope.id] ?: defaultIfMissing) }
            .toList()
    }

    override fun clear() {
        // Cancels pending asynchronous checks while leaving the decorator usable.
        disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun disable() {
        subscriptionLazy.value.disable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun enable() {
        subscriptionLazy.value.enable()
    }

    override fun permissionObservable(): Observable<PermissionInfo> {
        return permissionSubject
    }

    override fun checkPermissions(onError: Consumer<in Throwable>, scopes: Collection<PermissionScope>) {
        // An empty input emits nothing and calls onError for nothing.
        if (scopes.isEmpty()) return
        // Sends all non-empty ids in one getPermissions call. The results are zipped with the
        // scopes filtered the same way, so their positions line up. Any thrown error goes to
        // onError, and the subscription is tracked for clear and dispose.
        Observable
            .fromIterable(scopes)
            .filter { it.id.isNotEmpty() }
            .compose<PermissionInfo> { upstream ->
                upstream
                    .map { it.id }
                    .toList()
                    .map { ids -> serviceLazy.value.getPermissions(ArrayList(ids)) }
                    .flatMapObservable { permissions ->
                        scopes.toObservable().zipWith(permissions) { scope, permission ->
                            PermissionInfo(scope, permission.toLevel())
                        }
                    }
            }
            .subscribe({ permissionSubject.onNext(it) }, onError)
            .let(disposables::add)
    }

    override fun dispose() {
        // After this call, CompositeDisposable disposes any later check's subscription as soon as
        // it is added.
        disposables.dispose()
    }

    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }

    // Запрашиваются только области с id
    private fun Collection<PermissionScope>.toObservable(): Observable<PermissionScope> =
        Observable.fromIterable(this).filter { it.id.isNotEmpty() }

}
