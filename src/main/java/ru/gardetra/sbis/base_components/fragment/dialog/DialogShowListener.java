/*
 * Wires an AlertDialog's buttons once it is shown: applies an optional positive text color, then
 * gives each visible button a click handler that uses this listener as host, so every handler
 * reads the same fragment, button id, result bundle and dismiss flag.
 */
package ru.gardetra.sbis.base_components.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final CommonDialogFragment fragment;
    public final Bundle arguments;
    public final int buttonId;
    public final Bundle result;
    public final boolean dismissOnClick;

    public DialogShowListener(CommonDialogFragment fragment, Bundle arguments, int buttonId, Bundle result, boolean dismissOnClick) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.buttonId = buttonId;
        this.result = result;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = (AlertDialog) dialogInterface;
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // -1 is the default when the argument is absent and skips recoloring; any other value is
        // resolved as a color resource through the fragment's context, so the fragment must be
        // attached.
        int positiveButtonTextColor = arguments.getInt("positive_button_text_color", -1);
        if (positiveButtonTextColor != -1) {
            positiveButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), positiveButtonTextColor));
        }
        if (positiveButton.getVisibility() == View.VISIBLE) {
            // Setting the listener on the button after show replaces the dialog's own click
            // handling, so a positive click dismisses only when the handler decides; the enabled
            // state is then set from the current input, so an invalid starting value begins
            // disabled.
            positiveButton.setOnClickListener(new PositiveButtonClickHandler(this, dialogInterface));
            fragment.setPositiveButtonEnabled(CommonDialogFragment.isInputValid(fragment));
        }

        View negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (negativeButton.getVisibility() == View.VISIBLE) {
            negativeButton.setOnClickListener(new NegativeButtonClickHandler(this, dialogInterface));
        }
        View neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        if (neutralButton.getVisibility() == View.VISIBLE) {
            neutralButton.setOnClickListener(new NeutralButtonClickHandler(this, dialogInterface));
        }
    }
}
