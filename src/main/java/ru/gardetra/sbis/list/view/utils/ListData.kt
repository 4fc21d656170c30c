/*
 * Extends DataInfo with where the list should first scroll to and whether that scroll is forced.
 */
package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.section.DataInfo

/**
 * Данные для показа в [ru.gardetra.sbis.list.view.SbisList].
 */
interface ListData : DataInfo {
    val positionToInitialScroll: Int
    val forceScrollToInitialPosition: Boolean
}
