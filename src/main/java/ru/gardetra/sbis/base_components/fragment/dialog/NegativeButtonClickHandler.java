/*
 * Handles a negative button click: notifies the fragment's listener, if set, with the host's
 * button id and result, then runs the fragment's own negative handling and always dismisses the
 * dialog.
 */
package ru.gardetra.sbis.base_components.fragment.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class NegativeButtonClickHandler implements View.OnClickListener {
    public final DialogShowListener host;
    public final DialogInterface dialog;

    public NegativeButtonClickHandler(DialogShowListener host, DialogInterface dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {
        if (host.fragment.negativeButtonClickListener != null) {
            host.fragment.negativeButtonClickListener.onClickDialogNegativeButton(host.buttonId, host.result);
        }
        host.fragment.handleNegativeButtonClick();
        dialog.dismiss();
    }
}
