package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import stubs.SubscriptionStub;

import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Интерфейс для чтения cписка сущностей по фильтру.
 * @param <ENTITY_LIST> Используется для generic-я в toplevel-репозиториях(обычно это список view моделей).
 * @param <ENTITY_FILTER> Фильтр по которому будет происходить чтение списка сущностей.
 * @param <DATA_REFRESH_CALLBACK> Callback, который используется при подписке на обновление списка.
 */
@Deprecated
public interface BaseListObservableCommand<ENTITY_LIST, ENTITY_FILTER, DATA_REFRESH_CALLBACK> {

    /**
     * Чтение списка сущностей по фильтру.
     * Перед выполнением существует условие на обновление данных.
     * @param filter Фильтр по которому будет производиться чтение списка сущностей.
     * @return Обновленный список сущностей по заданному фильтру.
     */
    @NonNull
    Observable<ENTITY_LIST> list(@NonNull ENTITY_FILTER filter);

    /**
     * Обновление списка сущностей по фильтру.
     * Если есть подходящие данные в локальном кэше, то будет
     * произведено их чтение.
     * @param filter Фильтр по которому будет производиться обновление.
     * @return Результат обновления списка сущностей.
     */
    @NonNull
    Observable<ENTITY_LIST> refresh(@NonNull ENTITY_FILTER filter);

    /**
     * Установка callback-а, который будет вызываться при изменении соответствующих данных.
     * Если на репозитории это требуется (например, в результате push нотификации), то локальный .db нужным образом обновляется и
     * отправляется rx-событие об обновлении.
     * @param callback Обратный вызов на обновление данных.
     * @return Созданная подписка на событие обновления данных.
     */
    @NonNull
    default Observable<Subscription> setDataRefreshCallback(@NonNull DATA_REFRESH_CALLBACK callback) {
        // By default this returns Observable.just with a SubscriptionStub built from 1 and never
        // touches the callback. Nothing calls the callback unless an implementation overrides this
        // method.
        return Observable.just(new SubscriptionStub(1));
    }

    /**
     * Установка callback-а, который будет вызываться при изменении соответствующих данных.
     * Если на репозитории это требуется (например, в результате push нотификации), то локальный .db нужным образом обновляется и
     * отправляется rx-событие об обновлении.
     * @param callback Обратный вызов на обновление данных.
     * @return Созданная подписка на событие обновления данных.
     */
    @NonNull
    default Observable<Subscription> subscribeDataRefreshedEvent(@NonNull DATA_REFRESH_CALLBACK callback) {
        // Same default as setDataRefreshCallback: it emits one SubscriptionStub built from 1 and
        // then completes. The callback is not stored or registered here, so an implementation that
        // needs refresh events must override this method.
        return Observable.just(new SubscriptionStub(1));
    }
}
