package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Команда получения данных: сущности из репозитория отображаются в вью модели.
 */
@Deprecated
public abstract class BaseFetchCommand<ENTITY, VM> extends BaseCommand {

    /**
     * @param cameFromCache получены ли данные из кэша.
     */
    @NonNull
    public abstract Function<ENTITY, VM> getMapper(boolean cameFromCache);

    @NonNull
    protected Observable<VM> fetch(@NonNull Observable<ENTITY> source, boolean cameFromCache) {
        return performAction(source.map(getMapper(cameFromCache)));
    }
}
