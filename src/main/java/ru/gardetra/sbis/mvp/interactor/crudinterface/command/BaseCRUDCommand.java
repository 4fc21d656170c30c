package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import java.util.UUID;

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository;

/**
 * Команда, меняющая сущность в репозитории ({@link DeleteCommand}, {@link UpdateCommand}).
 */
@Deprecated
public abstract class BaseCRUDCommand<ENTITY> extends BaseCommand {

    @NonNull
    public final BaseCRUDRepository<ENTITY, UUID> mRepository;

    protected BaseCRUDCommand(@NonNull BaseCRUDRepository<ENTITY, UUID> repository) {
        mRepository = repository;
    }
}
