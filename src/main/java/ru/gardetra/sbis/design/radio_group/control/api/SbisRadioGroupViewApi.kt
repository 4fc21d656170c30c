package ru.gardetra.sbis.design.radio_group.control.api

import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupStyle
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupValidationStatus
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.Orientation

/**
 * API группы радиокнопок: единичный выбор из [items].
 */
interface SbisRadioGroupViewApi {

    /** Расположение элементов: столбцом или строкой. */
    var orientation: Orientation

    /** В строке переносить элементы, не поместившиеся по ширине. */
    var multiline: Boolean

    var style: SbisRadioGroupStyle

    /** Только просмотр: выбор недоступен. */
    var readOnly: Boolean

    /** Сторона маркера, с которой стоит заголовок элемента. */
    var titlePosition: HorizontalPosition

    /** Идентификатор выбранного элемента; пустая строка — ничего не выбрано. */
    var selectedKey: String

    /** Слушатель смены выбранного элемента. */
    var onSelectedKeyChanged: ((String) -> Unit)?

    /** Элементы группы (с вложенными). */
    var items: List<SbisRadioGroupItem>

    var validationStatus: SbisRadioGroupValidationStatus
}
