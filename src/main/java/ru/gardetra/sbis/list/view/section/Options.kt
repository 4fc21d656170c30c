package ru.gardetra.sbis.list.view.section

/**
 * Настройки секции списка.
 *
 * @property isPaddingResourceEnabled отступы секции по краям списка
 * @property backgroundColor цвет фона секции, 0 - без фона
 * @property hasDividers разделители между элементами
 * @property spanSize размещение элементов карточками, null - без карточек
 * @property hasBottomMargin отступ после секции
 * @property hasTopMargin отступ перед секцией
 * @property dividerInset отступ разделителя слева, px
 */
data class Options(
    val isPaddingResourceEnabled: Boolean = true,
    val backgroundColor: Int = 0,
    val hasDividers: Boolean = true,
    val spanSize: CardOption? = null,
    val hasBottomMargin: Boolean = false,
    val hasTopMargin: Boolean = true,
    val dividerInset: Int = 0
)
