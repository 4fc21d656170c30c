package ru.gardetra.sbis.design.navigation.view.model

/**
 * Модель данных для отображения сводного счетчика на композитном пункте навигации сбис.
 *
 * @param count число, отображаемое в счетчике
 * @param isSecondary признак того, является ли счетчик вторичным для композитного пункта
 */
data class NavigationCompositeCounterData(
    val count: Int,
    val isSecondary: Boolean
)

/**
 * Значение составного счётчика: основной [count], если он больше 0, иначе второстепенный [secondary]
 * (помеченный как второстепенный), иначе счётчика нет.
 */
fun compositeCounterValue(count: Int?, secondary: Int?): NavigationCompositeCounterData? = when {
    count != null && count > 0 -> NavigationCompositeCounterData(count, isSecondary = false)
    secondary != null && secondary > 0 -> NavigationCompositeCounterData(secondary, isSecondary = true)
    else -> null
}
