package ru.gardetra.sbis.design.radio_group.control

import android.content.Context
import android.graphics.Color
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupValidationStatus
import ru.gardetra.sbis.design.radio_group.item.SbisRadioGroupItemView
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Размеры (px) и цвета элементов группы радиокнопок; [load] читает их для контекста.
 */
class RadioGroupStyleHolder {

    var borderWidth = 0f
    var borderCircleRadius = 0f
    var selectedCircleRadius = 0f
    var defaultMarkerPadding = 0f
    var circleTopPadding = 0f
    var contentSpacing = 0
    var itemSpacing = 0
    var hierarchyPadding = 0
    var topPadding = 0
    var bottomPadding = 0
    var defaultContentTextSize = 0f

    var selectedCircleColor = 0
    var unselectedCircleColor = 0
    var readOnlySelectedCircleColor = 0
    var readOnlyUnselectedCircleColor = 0
    var defaultContentTextColor = 0
    var defaultContentTextColorSelected = 0
    var defaultContentTextColorReadOnly = 0

    /** Ширина маркера в px. */
    val markerWidth: Float
        get() = 2 * (defaultMarkerPadding + borderCircleRadius)

    fun load(context: Context, validationStatus: SbisRadioGroupValidationStatus) {
        val metrics = context.resources.displayMetrics
        val dp = metrics.density
        borderWidth = 1.5f * dp
        borderCircleRadius = 9f * dp
        selectedCircleRadius = 4.5f * dp
        topPadding = (6 * dp).toInt()
        bottomPadding = topPadding
        circleTopPadding = topPadding + 1f * dp
        contentSpacing = (8 * dp).toInt()
        itemSpacing = (16 * dp).toInt()
        hierarchyPadding = (24 * dp).toInt()
        defaultContentTextSize = 16f * metrics.scaledDensity

        val brand = OtherColor.BRAND.getValue(context)
        val readOnly = TextColor.READ_ONLY.getValue(context)
        selectedCircleColor = brand
        unselectedCircleColor =
            if (validationStatus == SbisRadioGroupValidationStatus.ERROR) ERROR_COLOR else Color.rgb(0x9E, 0x9E, 0x9E)
        readOnlySelectedCircleColor = readOnly
        readOnlyUnselectedCircleColor = Color.rgb(0xE0, 0xE0, 0xE0)
        defaultContentTextColor = TextColor.DEFAULT.getValue(context)
        defaultContentTextColorSelected = defaultContentTextColor
        defaultContentTextColorReadOnly = readOnly
    }

    private companion object {
        val ERROR_COLOR = Color.rgb(0xE5, 0x39, 0x35)
    }
}

/** Элемент группы [model] и его view [view]. */
class PairModelView(val model: SbisRadioGroupItem, val view: SbisRadioGroupItemView)

internal infix fun SbisRadioGroupItem.to(view: SbisRadioGroupItemView): PairModelView = PairModelView(this, view)
