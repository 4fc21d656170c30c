package ru.gardetra.sbis.list.base.domain.fetcher

import androidx.annotation.CheckResult
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.domain.stub.UnknownErrorEntity

/**
 * Инструмент подписывающийся на создание сущности.
 *
 * @property updateSubject    субъект, каждое событие которого перезапускает получение сущности.
 * @property createErrorEntity    фабрика описывающая ошибку загрузки данных.
 * @property mainThreadScheduler    scheduler главного (UI) потока.
 * @property showStubsImmediate    флаг указывающий на то, что заглушки должны показываться мгновенно.
 *
 */
internal class EntityCreationSubscriber<ENTITY: ListScreenEntity>
constructor(
    private val updateSubject: Subject<Unit> = PublishSubject.create(),
    private val createErrorEntity: CreateErrorEntity = CreateErrorEntity(),
    private val mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val showStubsImmediate: Boolean = false) {

    /**
     * Подписывается на данные с сервера которые уже преобразованы в сущность.
     */
    @Suppress("UNCHECKED_CAST")
    @CheckResult
    fun subscribeOnFetchingResult(entityCreation: Observable<ENTITY>, view: View<ENTITY>): Disposable {
        // startWith(Unit) starts the first load at once; each later update event makes switchMap
        // cancel the running load and start a new one.
        return updateSubject.startWith(Unit)
            .switchMap {
                // Errors are turned into a stub entity inside switchMap, so the outer stream never
                // terminates and retries keep working. Widening to Any lets it carry both kinds.
                entityCreation
                    .map<Any> { it }
                    .onErrorReturn { createErrorEntity(view, updateSubject) }
                    .observeOn(mainThreadScheduler)
            }
            .subscribeOn(Schedulers.io())
            .subscribe { result ->
                // Ошибка загрузки приходит в виде сущности заглушки
                if (result is UnknownErrorEntity) view.showStub(result, showStubsImmediate)
                else view.showData(result as ENTITY)
            }
    }

}
