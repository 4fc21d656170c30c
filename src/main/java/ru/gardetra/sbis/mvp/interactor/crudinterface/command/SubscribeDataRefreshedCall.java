/*
 * Subscribes the given callback to data-refresh events through the list command's repository and
 * returns whatever the repository gives back, for use as a callable.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import java.util.concurrent.Callable;

public final class SubscribeDataRefreshedCall implements Callable {

    public final int type;
    public final BaseListCommand command;
    public final Object callback;

    public SubscribeDataRefreshedCall(BaseListCommand command, Object callback, int type) {
        this.type = type;
        this.command = command;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        // Type 0 and every other type make the same call, so the type value does not change the
        // result.
        switch (type) {
            case 0:
                return command.mRepository.subscribeDataRefreshedEvent(callback);
            default:
                return command.mRepository.subscribeDataRefreshedEvent(callback);
        }
    }
}
