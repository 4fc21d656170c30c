/*
 * Turns a dialog button click into a no-argument callback that calls either the fragment's
 * positive or negative click handler.
 */
package ru.gardetra.sbis.modalwindows.dialogalert

class ButtonClickAction(
    private val fragment: BaseAlertDialogFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // 0 — положительная кнопка, любое другое значение — отрицательная
        when (kind) {
            0 -> fragment::onPositiveButtonClick
            else -> fragment::onNegativeButtonClick
        }.invoke()
    }
}
