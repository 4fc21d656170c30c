package ru.gardetra.sbis.mvp.interactor.crudinterface;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Репозиторий списка: список по фильтру, его обновление и подписка на событие обновления данных.
 */
@Deprecated
public interface BaseListRepository<ENTITY_LIST, ENTITY_FILTER, DATA_REFRESH_CALLBACK> {

    ENTITY_LIST list(@NonNull ENTITY_FILTER filter);

    ENTITY_LIST refresh(@NonNull ENTITY_FILTER filter);

    @NonNull
    Subscription subscribeDataRefreshedEvent(@NonNull DATA_REFRESH_CALLBACK callback);
}
