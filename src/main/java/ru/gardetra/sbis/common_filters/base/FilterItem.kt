package ru.gardetra.sbis.common_filters.base

/**
 * Общий интерфейс для любого из типов отдельно выбранных для фильтрации пунктиров.
 *
 * @property type тип выбранного пунктира.
 * @property uuid идентификатор выбранного пунктира (используется для проверки на равенство двух пунктиров).
 * @property title отображаемый заголовок.
 *
 * @see FilterType
 * @see Checkable
 * @see Expandable
 */
interface FilterItem {
    /**
     * Тип выбранного пунктира
     */
    val type: FilterType

    /**
     * Идентификатор выбранного пунктира (используется для проверки на равенство двух пунктиров).
     */
    val uuid: String

    /**
     * Отображаемый заголовок.
     */
    val title: String
        get() = ""

    /**
     * areItemsTheSame checks identity only, type plus uuid, and ignores the title. Content changes
     * must be detected separately, for example in list diffing.
     */
    companion object {

        /** @SelfDocumented */
        val areItemsTheSame: (FilterItem, FilterItem) -> Boolean = SameItemChecker
    }
}
