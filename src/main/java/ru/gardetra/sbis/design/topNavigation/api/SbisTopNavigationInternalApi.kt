package ru.gardetra.sbis.design.topNavigation.api

/**
 * Состояние подвалов шапки для её внутренних помощников (жестов над прикреплённым списком).
 */
interface SbisTopNavigationInternalApi {

    /** Высота подвалов шапки, px. */
    val footersMeasuredHeight: Int

    /** Сдвиг подвалов вверх (сумма их верхних отступов, не больше 0): 0 - развёрнуты, минус высота - свёрнуты. */
    val footersMarginSum: Int
}
