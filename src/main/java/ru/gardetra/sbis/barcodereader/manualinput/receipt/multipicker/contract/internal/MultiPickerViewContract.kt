package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal

import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerLayout
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт поп-апа выбора даты и времени чека.
 */
interface MultiPickerViewContract {

    interface View {

        /** Показывает секции выбора [pickerDataItems]. */
        fun initMultipicker(pickerDataItems: List<MultiPickerDataItem>)
    }

    interface Presenter : BasePresenter<View> {

        /** Обработчик действий пользователя в шапке. */
        val uIHandler: UIHandler

        /** Значение барабана изменилось: позиции всех секций берутся из [layout]. */
        fun onMultiPickerChanged(layout: MultiPickerLayout)

        /** Секция [id] перешла на позицию [position]. */
        fun onPickerChanged(id: String, position: Int)

        /** Выбор подтверждён. */
        fun onAcceptClick()
    }

    interface UIHandler {

        /** Нажата кнопка подтверждения в шапке. */
        fun onAcceptButtonClick()
    }
}
