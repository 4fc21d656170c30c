/*
 * Forwards a picker change to the fragment's presenter as the id plus its current position from
 * the layout; the passed value is not used.
 */
package app.multipicker

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout

internal class MultiPickerChangeHandler(
    private val fragment: MultiPickerFragment,
    private val layout: MultiPickerLayout
) : (String, String) -> Unit {

    override fun invoke(id: String, value: String) {
        fragment.presenter.onPickerChanged(id, layout.getPosition(id))
    }
}
