package ru.gardetra.sbis.design_dialogs.multipicker

import android.graphics.Color
import androidx.annotation.StyleRes
import java.io.Serializable

/**
 * Секция [MultiPickerLayout]: барабан значений [values] с выбранной позицией [selectedPosition].
 *
 * @property tag тег барабана, по нему секция находится в разметке
 * @property layoutStyle стиль текста значений
 * @property isAddMarginLeft отступ слева от барабана
 * @property isAddMarginRight отступ справа от барабана
 * @property rightText текст справа от барабана, пустой - без текста
 */
data class MultiPickerDataItem(
    val tag: String,
    val values: List<Any>,
    @StyleRes val layoutStyle: Int = 0,
    var selectedPosition: Int = MultiPickerLayout.DEFAULT_VALUE,
    val isAddMarginLeft: Boolean = false,
    val isAddMarginRight: Boolean = false,
    val rightText: String = "",
    val rightTextSize: Float = 16f,
    val rightTextColor: Int = Color.BLACK
) : Serializable
