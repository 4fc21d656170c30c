package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.platform.generated.Subscription;

/**
 * Команда списка, реализующая {@link BaseListObservableCommand} через репозиторий списка.
 */
@Deprecated
public class BaseListCommand<ENTITY_LIST, ENTITY_FILTER, DATA_REFRESH_CALLBACK> extends BaseCommand
        implements BaseListObservableCommand<ENTITY_LIST, ENTITY_FILTER, DATA_REFRESH_CALLBACK> {

    @NonNull
    public final BaseListRepository<ENTITY_LIST, ENTITY_FILTER, DATA_REFRESH_CALLBACK> mRepository;

    public BaseListCommand(@NonNull BaseListRepository<ENTITY_LIST, ENTITY_FILTER, DATA_REFRESH_CALLBACK> repository) {
        mRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Observable<ENTITY_LIST> list(@NonNull ENTITY_FILTER filter) {
        return performAction(Observable.fromCallable(new ListOrRefreshCall(this, filter, 0)));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Observable<ENTITY_LIST> refresh(@NonNull ENTITY_FILTER filter) {
        return performAction(Observable.fromCallable(new ListOrRefreshCall(this, filter, 1)));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Observable<Subscription> subscribeDataRefreshedEvent(@NonNull DATA_REFRESH_CALLBACK callback) {
        return Observable.fromCallable(new SubscribeDataRefreshedCall(this, callback, 0));
    }
}
