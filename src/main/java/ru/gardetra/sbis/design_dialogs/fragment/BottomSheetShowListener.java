/*
 * Sets up the bottom sheet once the dialog is shown: it finds the sheet view, stores that view and
 * its behavior on the shared BottomPane, expands the sheet with the collapsed state skipped, and
 * attaches BottomPane's layout listener so later size changes expand it again. The dialog passed
 * in must be a CustomBottomSheetDialog, or the cast throws.
 */
package ru.gardetra.sbis.design_dialogs.fragment;

import android.content.DialogInterface;
import android.view.View;

import ru.gardetra.sbis.design.design_dialogs.R;
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetBehavior;
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetDialog;

/**
 * Обработка показа нижней панели
 */
@SuppressWarnings("WeakerAccess")
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomPane bottomPane;

    public BottomSheetShowListener(BottomPane bottomPane) {
        this.bottomPane = bottomPane;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        CustomBottomSheetDialog dialog = (CustomBottomSheetDialog) dialogInterface;
        bottomPane.sheetView = dialog.findViewById(R.ResourceIds.design_bottom_sheet);
        // Without a sheet view, neither the behavior nor the layout listener is set up for this
        // show.
        if (bottomPane.sheetView != null) {
            // Устанавливаем состояние BottomSheetBehavior: expanded (3)
            bottomPane.sheetBehavior = CustomBottomSheetBehavior.from(bottomPane.sheetView);
            // The behavior is stored before the layout listener is attached because that listener
            // reads bottomPane.sheetBehavior on every layout change.
            bottomPane.sheetBehavior.setState(3);
            // Пропускаем состояние collapsed при скрытии панели
            bottomPane.sheetBehavior.setSkipCollapsed(true);
            // Устанавливаем обработчик изменений размеров нижней панели
            bottomPane.sheetView.addOnLayoutChangeListener(bottomPane.layoutListener);
        }
    }
}
