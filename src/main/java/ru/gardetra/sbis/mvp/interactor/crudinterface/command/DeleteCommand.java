package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.util.UUID;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;

/**
 * Команда удаления сущности по идентификатору.
 */
@Deprecated
public class DeleteCommand<ENTITY> extends BaseCRUDCommand<ENTITY> {

    public DeleteCommand(@NonNull BaseCRUDRepository<ENTITY, UUID> repository) {
        super(repository);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Observable<Boolean> delete(@NonNull UUID uuid) {
        return performAction(Observable.fromCallable(new DeleteOrUpdateCall(this, uuid, 0)));
    }
}
