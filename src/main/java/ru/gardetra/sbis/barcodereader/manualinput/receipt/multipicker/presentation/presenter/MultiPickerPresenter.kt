/*
 * Both change callbacks write selectedPosition directly into the shared item objects, so the
 * latest positions are the ones onAcceptClick copies out. The header's accept button reaches that
 * same path through uIHandler.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.presenter

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout

/**
 * Держит секции выбора и их позиции; по подтверждению отдаёт секции в [viewModel] экрана ручного ввода.
 */
internal class MultiPickerPresenter(
    private val items: ArrayList<MultiPickerDataItem>,
    private val viewModel: MultiPickerViewModel
) : MultiPickerViewContract.Presenter {

    override val uIHandler = object : MultiPickerViewContract.UIHandler {
        override fun onAcceptButtonClick() = onAcceptClick()
    }

    override fun attachView(view: MultiPickerViewContract.View) {
        view.initMultipicker(items)
    }

    override fun detachView() = Unit

    override fun onDestroy() = Unit

    override fun onMultiPickerChanged(layout: MultiPickerLayout) {
        // Reads each section's position from the layout, keyed by the section's tag.
        items.forEach { it.selectedPosition = layout.getPosition(it.tag) }
    }

    override fun onPickerChanged(id: String, position: Int) {
        // An unknown id is ignored; if tags are duplicated, only the first match is updated.
        items.find { it.tag == id }?.selectedPosition = position
    }

    override fun onAcceptClick() {
        // copy() gives the view model new item objects, separate from the ones this presenter
        // keeps changing on later picker moves.
        viewModel.multiPickerDataItems.value = items.map { it.copy() }
    }
}
