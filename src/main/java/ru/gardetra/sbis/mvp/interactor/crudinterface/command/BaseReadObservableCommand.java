package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * Команда чтения сущности по идентификатору.
 */
@Deprecated
public interface BaseReadObservableCommand<VM, UUID> {

    @NonNull
    Observable<VM> read(@NonNull UUID uuid);

    @NonNull
    Observable<VM> refresh(@NonNull UUID uuid);
}
