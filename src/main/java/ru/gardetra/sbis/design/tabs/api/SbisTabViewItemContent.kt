package ru.gardetra.sbis.design.tabs.api

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Элемент содержимого вкладки.
 */
sealed class SbisTabViewItemContent {

    /** Текст вкладки. */
    data class Text(val text: PlatformSbisString) : SbisTabViewItemContent()

    /** Счётчики вкладки: основной и дополнительный. */
    data class Counter(
        val primaryFlow: Flow<Int>? = null,
        val secondaryFlow: Flow<Int>? = null
    ) : SbisTabViewItemContent()
}
