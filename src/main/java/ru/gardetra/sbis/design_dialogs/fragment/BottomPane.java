package ru.gardetra.sbis.design_dialogs.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetBehavior;
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetDialogFragment;

/**
 * Нижняя панель: при показе разворачивается полностью, пропускает свёрнутое состояние при скрытии
 * и разворачивается снова, когда у её содержимого появляется высота.
 */
public class BottomPane extends CustomBottomSheetDialogFragment {

    /** Вью нижней панели; задаётся при показе диалога. */
    public View sheetView;

    /** Поведение нижней панели; задаётся при показе диалога. */
    public CustomBottomSheetBehavior sheetBehavior;

    /** Обработчик изменения размеров нижней панели. */
    public final BottomSheetLayoutListener layoutListener = new BottomSheetLayoutListener(this);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }

    @Override
    public void onDestroyView() {
        if (sheetView != null) {
            sheetView.removeOnLayoutChangeListener(layoutListener);
        }
        super.onDestroyView();
    }
}
