package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;

/**
 * Команда создания сущности в репозитории.
 */
@Deprecated
public class CreateCommand<ENTITY> extends BaseCommand {

    @NonNull
    public final BaseCRUDRepository<ENTITY, ?> mRepository;

    public CreateCommand(@NonNull BaseCRUDRepository<ENTITY, ?> repository) {
        mRepository = repository;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Observable<ENTITY> create() {
        return performAction(Observable.fromCallable(new CreateCall(this)));
    }
}
