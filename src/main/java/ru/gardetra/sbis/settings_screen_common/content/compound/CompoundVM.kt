/*
 * Combines the item model and the compound view contract into LiveData that the layout observes.
 * The title, subtitle and extra each come as TextData with their own visibility and colour or size
 * values. The left icon comes as a string with its own typeface, size, colour and visibility.
 * areTheSame lets list comparison tell whether two models stand for the same element.
 */
package ru.gardetra.sbis.settings_screen_common.content.compound

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.view.CompoundView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Модель представления составного элемента: заголовок, подзаголовок, экстра и иконка.
 */
interface CompoundVM : CompoundView, ItemVM {
    val title: LiveData<TextData>
    val titleVisibility: LiveData<Int>
    val titleColorAttr: LiveData<Int>
    val subTitle: LiveData<TextData>
    val subTitleVisibility: LiveData<Int>
    val extra: LiveData<TextData>
    val extraColorAttr: LiveData<Int>
    val extraTextSize: LiveData<FontSize>
    val extraVisibility: LiveData<Int>
    val icon: LiveData<String>
    val iconColorAttr: LiveData<Int>
    val iconSize: LiveData<IconSize>
    val iconTypeface: LiveData<LeftIconTypeface>
    val iconVisibility: LiveData<Int>

    /** Тот же ли это элемент, что [otherItem] (для сравнения в списке). */
    fun areTheSame(otherItem: CompoundVM): Boolean
}
