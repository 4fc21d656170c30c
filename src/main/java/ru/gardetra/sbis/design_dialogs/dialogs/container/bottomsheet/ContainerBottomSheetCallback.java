/*
 * Watches state changes of the container sheet's behavior and closes the container when the sheet
 * goes hidden; slide progress is ignored.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

public final class ContainerBottomSheetCallback extends CustomBottomSheetBehavior.BottomSheetCallback {
    public final ContainerBottomSheet sheet;

    public ContainerBottomSheetCallback(ContainerBottomSheet sheet) {
        super();
        this.sheet = sheet;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {

        final ContainerBottomSheet sheet = this.sheet;
        // With collapse-after-hidden enabled, reaching hidden (5) closes the container and sets
        // the behavior back to collapsed (4).
        if (sheet.isCollapseAfterHidden() && newState == 5) {
            sheet.closeContainer();
            sheet.mBehavior.setState(4);
        }

        // Отключаем анимацию окна, когда диалог уезжает вниз в скрытое состояние.
        if (newState == 2 && sheet.mBehavior.getLastTargetState() == 5) {
            if (sheet.getDialog() != null) {
                //noinspection ConstantConditions
                sheet.getDialog().getWindow().setWindowAnimations(0);
            }
            sheet.closeContainer();
        }
    }
}
