/*
 * Handles a neutral button click: passes the host's button id and result to the fragment's neutral
 * listener when one is set, then dismisses the dialog in every case, with no other fragment
 * handling.
 */
package ru.gardetra.sbis.base_components.fragment.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class NeutralButtonClickHandler implements View.OnClickListener {
    public final DialogShowListener host;
    public final DialogInterface dialog;

    public NeutralButtonClickHandler(DialogShowListener host, DialogInterface dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {
        if (host.fragment.neutralButtonClickListener != null) {
            host.fragment.neutralButtonClickListener.onClickDialogNeutralButton(host.buttonId, host.result);
        }
        dialog.dismiss();
    }
}
