/*
 * Bottom sheet callback that cancels its dialog once the sheet reaches the hidden state (5); slide
 * updates are ignored.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Закрывает диалог, когда шторка переходит в скрытое состояние.
 *
 */
public final class DialogHideCallback extends CustomBottomSheetBehavior.BottomSheetCallback {
    public final CustomBottomSheetDialog dialog;

    public DialogHideCallback(CustomBottomSheetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == 5) {
            // cancel, not dismiss, is used, so the dialog's cancel listener runs before it closes.
            dialog.cancel();
        }
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

}
