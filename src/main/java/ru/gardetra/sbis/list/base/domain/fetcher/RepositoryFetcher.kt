package ru.gardetra.sbis.list.base.domain.fetcher

import androidx.annotation.CheckResult
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity

/**
 * Класс по обработке данных возвращаемых от сервиса.
 *
 * @param ENTITY             сущность отображаемая на экране.
 * @param FILTER             фильтр для запроса данных с сервера
 * @param repository    репозиторий для доступа к данным сервиса.
 * @param subscriber    подписчик на получение сущности.
 *
 */
internal class RepositoryFetcher<ENTITY, FILTER> constructor(
        private val repository: Repository<ENTITY, FILTER>,
        private val subscriber: EntityCreationSubscriber<ENTITY>)
        where ENTITY: ListScreenEntity,
                ENTITY: FilterProvider<FILTER> {

    /**
     * Освобождает все внутрение ресурсы.
     */
    fun clean() {
        // Only the repository is released here. Disposables returned by updateListEntity are owned
        // by the caller and are not disposed here.
        repository.destroy()
    }

    /**
     * Обновляет данные и подписывается на их получение.
     *
     * @param entity                   текущее значение сущности.
     * @param filterAndPageProvider    поставщик фильтра для запроса на сервис.
     * @param view                     внешнее отображение экрана.
     *
     */
    @CheckResult
    internal fun updateListEntity(entity: ENTITY, filterAndPageProvider: FilterAndPageProvider<FILTER>, view: View<ENTITY>): Disposable {
        // Every call makes a new subscription on the subscriber's shared updateSubject. If an
        // older one is not disposed, one retry restarts both.
        val entityCreation = repository.update(entity, filterAndPageProvider)
        // The returned Disposable covers all reloads started through updateSubject; disposing it
        // stops them all.
        return subscriber.subscribeOnFetchingResult(entityCreation, view)
    }
}
