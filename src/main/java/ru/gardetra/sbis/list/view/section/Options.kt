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
 * @property hasCardsDividers разделители между карточками
 * @property hasDividerAfterPadding разделитель после верхнего отступа секции
 * @property hasDividerBeforePadding разделитель перед верхним отступом секции
 * @property hasBottomSpace пустое место под секцией высотой [bottomSpaceHeight], px
 * @property cardOption то же, что [spanSize]
 */
data class Options(
    val isPaddingResourceEnabled: Boolean = true,
    val backgroundColor: Int = 0,
    val hasDividers: Boolean = true,
    val spanSize: CardOption? = null,
    val hasBottomMargin: Boolean = false,
    val hasTopMargin: Boolean = true,
    val dividerInset: Int = 0,
    val hasCardsDividers: Boolean = false,
    val hasDividerAfterPadding: Boolean = false,
    val hasDividerBeforePadding: Boolean = false,
    val hasBottomSpace: Boolean = false,
    val bottomSpaceHeight: Int = 0,
    val cardOption: CardOption? = spanSize
)
