/*
 * Looks an item up in the repository's cache only, as a Callable, and throws instead of returning
 * null on a miss.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.concurrent.Callable;

import ru.gardetra.sbis.common.exceptions.LoadDataException;

public final class ReadFromCacheCall implements Callable {

    public final BaseReadCommand command;
    public final Object uuid;

    public ReadFromCacheCall(BaseReadCommand command, Object uuid) {
        this.command = command;
        this.uuid = uuid;
    }

    @Override
    public final Object call() throws Exception {
        final Object result = command.mRepository.readFromCache(uuid);
        // A cache miss is reported as NOT_FOUND, distinct from ReadCall's NOT_LOADED_YET.
        if (result == null) throw new LoadDataException(LoadDataException.Type.NOT_FOUND);
        return result;
    }
}
