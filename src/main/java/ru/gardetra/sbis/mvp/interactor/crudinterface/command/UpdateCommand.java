package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.UUID;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;

/**
 * Команда обновления сущности.
 */
@Deprecated
public class UpdateCommand<ENTITY> extends BaseCRUDCommand<ENTITY> {

    public UpdateCommand(@NonNull BaseCRUDRepository<ENTITY, UUID> repository) {
        super(repository);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Observable<ENTITY> update(@NonNull ENTITY entity) {
        return performAction(Observable.fromCallable(new DeleteOrUpdateCall(this, entity, 1)));
    }
}
