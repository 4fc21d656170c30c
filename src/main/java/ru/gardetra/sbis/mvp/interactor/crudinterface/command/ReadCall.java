/*
 * Reads one item through the command's repository as a Callable and reports a null result as an
 * exception.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.concurrent.Callable;

import ru.gardetra.sbis.common.exceptions.LoadDataException;

public final class ReadCall implements Callable {

    public final BaseReadCommand command;
    public final Object uuid;

    public ReadCall(BaseReadCommand command, Object uuid) {
        this.command = command;
        this.uuid = uuid;
    }

    @Override
    public final Object call() throws Exception {
        final Object result = command.mRepository.read(uuid);
        // Null maps to NOT_LOADED_YET, unlike ReadFromCacheCall, which reports a miss as
        // NOT_FOUND.
        if (result == null) throw new LoadDataException(LoadDataException.Type.NOT_LOADED_YET);
        return result;
    }
}
