/*
 * Handles a button of the session state confirmation dialog. Action 0 hands the dialog's state to
 * its view model's performComplete, and any other action value just dismisses the dialog.
 */
package app.zenronia.dialogs;

import android.content.DialogInterface;

import java.util.UUID;

import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog;

public final class SessionStateDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final SessionStateConfirmationDialog dialog;

    public SessionStateDialogClickListener(SessionStateConfirmationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                performComplete();
                break;
            default:
                dismiss();
                break;
        }
    }

    private void performComplete() {
        SessionStateConfirmationDialog.Companion companion = SessionStateConfirmationDialog.Companion;
        // The lazily held state value is cast to UUID before being passed to performComplete; a
        // value of another type throws ClassCastException here.
        dialog.getViewModel$zenronia_release().performComplete((UUID) dialog.getStateLazy$zenronia_release().getValue());
    }

    private void dismiss() {
        SessionStateConfirmationDialog.Companion companion = SessionStateConfirmationDialog.Companion;
        dialog.dismiss();
    }
}
