package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Класс, содержащий список with списков with данных
 * (All data elements inside sections with sections in this class)
 *
 * @property _data - список секций, переданных при создании
 * (Sections passed on creation)
 * @property positionToInitialScroll позиция элемента для первоначальной прокрутки. По умолчанию установлен 0.
 * (Position for initial scrolling. Set default to 0.)
 * @property forceScrollToInitialPosition флаг принудительной прокрутки до позиции скролла.
 * (A flag for forcibly scrolling back to the scrolling position)
 */
data class Sections(
    val _data: List<Section> = emptyList(),
    val info: DataInfo,
    override val positionToInitialScroll: Int = 0,
    override val forceScrollToInitialPosition: Boolean
) : ListData, DataInfo by info {
    /**
     * Создание разбивки по секциям исходных данных.
     * (Sections are created from the passed data)
     */
    constructor(
        data: List<Section>,
        positionToInitialScroll: Int = 0,
        forceScrollToInitialPosition: Boolean = false
    ) : this(
        SectionsHolder(data),
        positionToInitialScroll,
        forceScrollToInitialPosition
    )

    /**
     * Both secondary constructors end here, so _data stays empty, and data reads info.sections
     * rather than _data. Equality of this data class still compares _data as well as info, so
     * instances with the same info differ when only one was built with a non-empty list.
     */
    constructor(
        info: DataInfo,
        positionToInitialScroll: Int = 0,
        forceScrollToInitialPosition: Boolean = false
    ) : this(
        emptyList(),
        info,
        positionToInitialScroll,
        forceScrollToInitialPosition
    )

    /**
     * Секции, полученные из [DataInfo]
     * (Sections provided by info)
     */
    val data: List<Section> get() = info.sections
}
