package ru.gardetra.sbis.list.view.item

/**
 * Настройки элемента списка.
 *
 * @property onClick обработчик нажатия
 * @property onLongClick обработчик долгого нажатия
 * @property backgroundColor цвет фона элемента, 0 - без фона
 * @property highlightable подсвечивать ли элемент при выборе
 * @property clickObservable передавать ли нажатие модели (она сама обрабатывает клики)
 * @property isClickedOnElevation приподнимать ли элемент при нажатии
 * @property hasPressedState показывать ли нажатое состояние
 */
data class Options(
    val onClick: (() -> Unit)? = null,
    val onLongClick: (() -> Unit)? = null,
    val backgroundColor: Int = 0,
    val highlightable: Boolean = false,
    val clickObservable: Boolean = false,
    val isClickedOnElevation: Boolean = false,
    val hasPressedState: Boolean = false,
    val containCardCommon: Boolean = false,
    val containCardInlineOffsets: Boolean = false
)
