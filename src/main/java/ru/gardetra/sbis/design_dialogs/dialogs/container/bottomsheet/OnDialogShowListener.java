/*
 * Forwards a dialog's show event, together with the stored args, to ContainerBottomSheet, then
 * turns on immersive full-screen mode if the sheet asks for it.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Слушатель события {@link DialogInterface.OnShowListener#onShow(DialogInterface)}.
 *
 */
public final class OnDialogShowListener implements DialogInterface.OnShowListener {
    public final ContainerBottomSheet sheet;
    public final Bundle args;

    public OnDialogShowListener(ContainerBottomSheet sheet, Bundle args) {
        this.sheet = sheet;
        this.args = args;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Dialogs that are not CustomBottomSheetDialog are ignored and nothing happens.
        if (dialog instanceof CustomBottomSheetDialog) {
            CustomBottomSheetDialog bottomSheetDialog = (CustomBottomSheetDialog) dialog;
            final Bundle args = this.args;
            final ContainerBottomSheet sheet = this.sheet;
            sheet.onShowDialog(bottomSheetDialog, args);
            // Immersive mode is switched on only after onShowDialog, so it applies once the sheet
            // has handled the shown dialog.
            if (sheet.isImmersiveFullScreen()) {
                sheet.setImmersiveFullScreenMode(true);
            }
        }
    }
}
