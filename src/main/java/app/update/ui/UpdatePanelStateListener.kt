/*
 * Reacts to a movable panel's peek-height changes for the recommended-update fragment: the opened
 * height moves focus to the version layout, and the hidden height dismisses the fragment.
 */
package app.update.ui

import android.view.View
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.version_checker.R
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment

/**
 * Обработчик изменения высоты панели
 *
 * @param fragment [RecommendedUpdateFragment]
 */
class UpdatePanelStateListener(private val fragment: RecommendedUpdateFragment) :
    (MovablePanelPeekHeight) -> Unit {

    override fun invoke(peekHeight: MovablePanelPeekHeight) {
        with(fragment) {
            if (peekHeight.isEqual(openedPeekHeight)) {
                // Nothing is focused when the fragment has no view or lacks that layout.
                view?.findViewById<View>(R.id.versioning_version_layout)?.requestFocus()
            }
            if (peekHeight.isEqual(hiddenPeekHeight)) {
                dismiss()
            }
        }
    }
}
