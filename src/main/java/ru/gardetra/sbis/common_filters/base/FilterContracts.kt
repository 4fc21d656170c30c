package ru.gardetra.sbis.common_filters.base

/** Тип элемента фильтра: элементы одного типа и uuid - один и тот же элемент. */
interface FilterType

/** Стиль отметки элемента. */
enum class CheckStyle { NONE }

/** Элемент, который можно отмечать. */
interface Checkable {
    val checkStyle: CheckStyle
    var isChecked: Boolean

    /** Снять отметку, если она стоит, иначе поставить. */
    fun toggleCheck() {
        isChecked = !isChecked
    }
}

/** Элемент, на который можно нажать. */
interface Clickable {
    var onClickAction: Runnable?
    fun setEnabled(isEnabled: Boolean)
    fun onClick()
}

/** Элемент, который можно раскрыть. */
interface Expandable {
    var isExpanded: Boolean

    /** Свернуть раскрытый элемент, иначе раскрыть. */
    fun toggleExpand() {
        isExpanded = !isExpanded
    }
}
