/*
 * Extends the compound item model with state for the button's right side: the arrow and icon
 * visibility, the icon, its size and a counter value, each held as mutable LiveData.
 */
package ru.gardetra.sbis.settings_screen_common.content.button.arrow

import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Модель представления правой части кнопки: стрелка, иконка и счётчик.
 */
interface ArrowButtonVM : CompoundVM {
    val arrowVisibility: MutableLiveData<Int>
    val rightIconVisibility: MutableLiveData<Int>
    var rightIcon: MutableLiveData<Int>
    val rightIconSize: MutableLiveData<IconSize>
    var counterValue: MutableLiveData<Int>
}
