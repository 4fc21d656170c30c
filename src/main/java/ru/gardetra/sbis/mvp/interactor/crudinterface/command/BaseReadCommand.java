package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;

/**
 * Базовая команда, реализующая {@link BaseReadObservableCommand}
 * <p>
 * @param <VM>      вью модель представления, возвращаемая в результат работы.
 * @param <ENTITY>  генерик, который использует репозиторий.
 * @param <UUID>    тип идентификатора сущности.
 */
@Deprecated
public class BaseReadCommand<VM, ENTITY, UUID> extends BaseFetchCommand<ENTITY, VM> implements BaseReadObservableCommand<VM, UUID> {

    /**
     * ReadCall and ReadFromCacheCall read this field directly, so it must stay visible to them.
     */
    @NonNull
    protected final BaseCRUDRepository<ENTITY, UUID> mRepository;

    @NonNull
    public final Function<ENTITY, VM> mapper;

    /**
     * Стандартный конструктор.
     * @param repository    заинжектинный crud репозиторий.
     * @param mapper        функция-маппер.
     */
    public BaseReadCommand(@NonNull BaseCRUDRepository<ENTITY, UUID> repository, @NonNull Function<ENTITY, VM> mapper) {
        this.mRepository = repository;
        this.mapper = mapper;
    }

    @Override
    @NonNull
    public Function<ENTITY, VM> getMapper(boolean cameFromCache) {
        // The same mapper is used whether or not the value came from cache; cameFromCache is
        // ignored.
        return mapper;
    }

    @Override
    @NonNull
    public Observable<VM> read(@NonNull UUID uuid) {
        // The repository read runs inside fromCallable. A null result becomes a NOT_LOADED_YET
        // LoadDataException and reaches subscribers as onError.
        return fetch(Observable.fromCallable(new ReadCall(this, uuid)), false);
    }

    @Override
    @NonNull
    public Observable<VM> refresh(@NonNull UUID uuid) {
        // Only readFromCache is used here, and a miss surfaces as NOT_FOUND.
        return fetch(Observable.fromCallable(new ReadFromCacheCall(this, uuid)), true);
    }
}
