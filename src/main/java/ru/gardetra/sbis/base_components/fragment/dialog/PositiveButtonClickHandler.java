/*
 * Handles a positive button click: notifies the positive listener, then for input dialogs
 * schedules work on the edit text and hands the typed text to the input end listener, dismissing
 * only when the host's flag allows.
 */
package ru.gardetra.sbis.base_components.fragment.dialog;

import android.content.DialogInterface;
import android.view.View;

import common.IndexedRunnable;

import ru.gardetra.sbis.base_components.databinding.BaseComponentsAlertDialogEditTextBinding;

public final class PositiveButtonClickHandler implements View.OnClickListener {

    public final DialogShowListener host;
    public final DialogInterface dialog;

    public PositiveButtonClickHandler(DialogShowListener host, DialogInterface dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {
        CommonDialogFragment.OnPositiveButtonClickListener positiveButtonClickListener =
                host.fragment.positiveButtonClickListener;
        if (positiveButtonClickListener != null) {
            positiveButtonClickListener.onClickDialogPositiveButton(host.buttonId, host.result);
        }
        if (host.fragment.isInputDialog) {
            BaseComponentsAlertDialogEditTextBinding binding = host.fragment.inputBinding;
            if (binding != null) {
                // Posted rather than run now, so it executes later from the edit text's message
                // queue, after this click returns.
                binding.baseComponentsEditText.post(new IndexedRunnable(host.fragment, 25));
            }
        }
        if (host.fragment.isInputDialog && host.fragment.inputEndListener != null) {
            // The button is disabled and progress shown before the callback, so a second click
            // cannot resubmit; the text falls back to "" when the binding or its text is null, and
            // with dismissOnClick false the dialog stays open showing progress.
            host.fragment.setPositiveButtonEnabled(false);
            host.fragment.startShowingProgressBar();
            host.fragment.inputEndListener.onDialogInputEnd(host.buttonId, host.result,
                    host.fragment.inputBinding != null && host.fragment.inputBinding.baseComponentsEditText.getText() != null ?
                            host.fragment.inputBinding.baseComponentsEditText.getText().toString() : "");
        }
        if (host.dismissOnClick) {
            dialog.dismiss();
        }
    }
}
