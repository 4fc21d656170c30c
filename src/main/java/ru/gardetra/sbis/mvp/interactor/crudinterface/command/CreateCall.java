/*
 * Runs the command's repository create() as a Callable and turns a missing result into an
 * exception.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.concurrent.Callable;

import ru.gardetra.sbis.common.exceptions.LoadDataException;

public final class CreateCall implements Callable {

    public final CreateCommand command;

    public CreateCall(CreateCommand command) {
        this.command = command;
    }

    @Override
    public final Object call() throws Exception {
        final Object result = this.command.mRepository.create();
        // A null result becomes a LoadDataException naming the repository class, so call() never
        // returns null.
        if (result == null) throw new LoadDataException(command.mRepository.getClass().getSimpleName() + " create result == null!");
        return result;
    }
}
