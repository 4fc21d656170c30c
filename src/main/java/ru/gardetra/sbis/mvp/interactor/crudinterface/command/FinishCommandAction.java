/*
 * Calls onFinishCommand on the held command to clear its loading flag; performAction runs it
 * through doFinally after completion, error or disposal.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command;

import io.reactivex.functions.Action;

public final class FinishCommandAction implements Action {

    public final BaseCommand command;

    public FinishCommandAction(BaseCommand command) {
        this.command = command;
    }

    @Override
    public final void run() {
        command.onFinishCommand();
    }
}
