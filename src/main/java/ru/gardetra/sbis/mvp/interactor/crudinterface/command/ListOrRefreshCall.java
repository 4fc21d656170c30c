/*
 * Reads a filtered list from a list command's repository as a callable, using list for type 0 and
 * refresh for any other type.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.concurrent.Callable;

public final class ListOrRefreshCall implements Callable {

    public final int type;
    public final BaseListCommand command;
    public final Object filter;

    public ListOrRefreshCall(BaseListCommand command, Object filter, int type) {
        this.type = type;
        this.command = command;
        this.filter = filter;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                // Unlike the read and create calls, there is no null check here, so the
                // repository's result is returned as is.
                return command.mRepository.list(filter);
            default:
                return command.mRepository.refresh(filter);
        }
    }
}
