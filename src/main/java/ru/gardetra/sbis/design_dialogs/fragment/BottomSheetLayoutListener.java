/*
 * Expands the bottom sheet whenever its layout changes to a positive height. It reads the behavior
 * from the shared BottomPane at each call and ignores changes while that field is null.
 */
package ru.gardetra.sbis.design_dialogs.fragment;

import android.view.View;

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetBehavior;

/**
 * Обработка изменения размеров нижней панели
 */
@SuppressWarnings("WeakerAccess")
public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {

    public final BottomPane bottomPane;

    public BottomSheetLayoutListener(BottomPane bottomPane) {
        this.bottomPane = bottomPane;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        // i1 and i3 are the new top and bottom, so i3 - i1 is the new height: top 0 and bottom 0
        // mean no height yet, and nothing happens.
        CustomBottomSheetBehavior sheetBehavior = bottomPane.sheetBehavior;
        // Разворачиваем нижнюю панель, когда у неё появилась высота
        if (sheetBehavior != null && i3 - i1 > 0) {
            // 3 - состояние expanded
            sheetBehavior.setState(3);
        }
    }
}
