/*
 * Runs either a delete or an update on a command's repository as a Callable, with the
 * constructor's type code choosing which.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.UUID;
import java.util.concurrent.Callable;

import ru.gardetra.sbis.common.exceptions.LoadDataException;

public final class DeleteOrUpdateCall implements Callable {

    public final int type;
    public final BaseCRUDCommand command;
    public final Object value;

    public DeleteOrUpdateCall(BaseCRUDCommand command, Object value, int type) {
        this.type = type;
        this.command = command;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        // Type 0 casts the command to DeleteCommand and the value to UUID; any other type assumes
        // UpdateCommand, so a mismatched pair fails with ClassCastException at call time.
        switch (type) {
            case 0:
                // The delete result is returned as is, null included, whereas a null update result
                // throws.
                return ((DeleteCommand) command).mRepository.delete((UUID) value);
            default:
                Object result = ((UpdateCommand) command).mRepository.update(value);
                if (result == null) throw new LoadDataException(((UpdateCommand) command).mRepository.getClass().getSimpleName() + " update result == null!");
                return result;
        }
    }
}
