package ru.gardetra.sbis.mvp.interactor.crudinterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Репозиторий сущностей: создание, чтение (с сервера и из кэша), обновление и удаление.
 *
 * @param <ENTITY> сущность репозитория.
 * @param <UUID>   тип идентификатора сущности.
 */
@Deprecated
public interface BaseCRUDRepository<ENTITY, UUID> {

    @Nullable
    ENTITY create();

    @Nullable
    ENTITY read(@NonNull UUID uuid);

    @Nullable
    ENTITY readFromCache(@NonNull UUID uuid);

    @Nullable
    ENTITY update(@NonNull ENTITY entity);

    boolean delete(@NonNull UUID uuid);
}
