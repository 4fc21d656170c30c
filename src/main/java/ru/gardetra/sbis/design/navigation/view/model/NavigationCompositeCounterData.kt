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
