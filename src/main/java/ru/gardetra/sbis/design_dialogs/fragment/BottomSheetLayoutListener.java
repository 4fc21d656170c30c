package ru.gardetra.sbis.design_dialogs.fragment;

import android.view.View;

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetBehavior;

/**
 * Обработка изменения размеров нижней панели
 */
@SuppressWarnings("WeakerAccess")
public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {

    /**
     * The owning pane, whose sheetBehavior is read on every layout pass.
     */
    public final BottomPane bottomPane;

    public BottomSheetLayoutListener(BottomPane bottomPane) {
        this.bottomPane = bottomPane;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // top and bottom are the new edges, so their difference is the new height. A
        // zero-height pass or a null behavior leaves the sheet state unchanged.
        CustomBottomSheetBehavior sheetBehavior = bottomPane.sheetBehavior;
        // Разворачиваем нижнюю панель, когда у неё появилась высота
        if (sheetBehavior != null && bottom - top > 0) {
            // 3 - состояние expanded
            sheetBehavior.setState(3);
        }
    }
}
