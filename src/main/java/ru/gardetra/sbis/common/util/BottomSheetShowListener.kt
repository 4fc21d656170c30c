/*
 * Makes a bottom sheet dialog open fully expanded: when the dialog is shown, it finds the sheet
 * container view and sets that view's behavior to expanded, with the collapsed state skipped.
 */
package ru.gardetra.sbis.common.util

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetBehavior
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.CustomBottomSheetDialog

/**
 * Listener показа [CustomBottomSheetDialog], который при показе разворачивает диалог
 * и отключает для него свёрнутое состояние.
 */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws ClassCastException if this listener is set on any other dialog type.
        val dialog = dialogInterface as CustomBottomSheetDialog
        val bottomSheetLayout = dialog.findViewById<View>(R.id.design_bottom_sheet)
        // If the container is not found, nothing is changed and the dialog keeps its default
        // state.
        if (bottomSheetLayout != null) {
            CustomBottomSheetBehavior.from(bottomSheetLayout).run {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
