package ru.gardetra.sbis.design_dialogs.multipicker

import android.content.Context
import android.widget.NumberPicker

/**
 * Барабан одной секции [MultiPickerLayout]: показывает значения секции [dataItem] и помнит их.
 */
class MultiPicker(context: Context, val dataItem: MultiPickerDataItem) : NumberPicker(context) {

    init {
        tag = dataItem.tag
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        val labels = dataItem.values.map { it.toString() }.toTypedArray()
        if (labels.isNotEmpty()) {
            minValue = 0
            maxValue = labels.size - 1
            displayedValues = labels
            value = dataItem.selectedPosition.coerceIn(0, labels.size - 1)
        }
        wrapSelectorWheel = false
    }
}
