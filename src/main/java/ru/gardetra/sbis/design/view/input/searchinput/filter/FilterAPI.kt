package ru.gardetra.sbis.design.view.input.searchinput.filter

/**
 * API вью фильтра [SbisFilterView]: выбранные фильтры, иконка, цвет, размер и обработчик нажатия.
 */
interface FilterAPI {

    /** Есть ли показываемые выбранные фильтры. */
    fun hasFilters(): Boolean

    /** Выбранные фильтры одной строкой, через запятую. */
    fun filterString(): String

    /** Иконка фильтра (символ шрифта иконок). */
    fun setIcon(icon: String)

    /** Цвет фона фильтра. */
    fun setFilterColorType(filterColorType: FilterColorType)

    /** Выбраны ли фильтры по умолчанию. */
    fun isFilterDefault(): Boolean

    /** Обработчик нажатия на фильтр. */
    fun setClickListener(listener: ((SbisFilterView) -> Unit)?)

    /** @see setClickListener */
    fun getClickListener(): ((SbisFilterView) -> Unit)?

    /** Отметить фильтры как фильтры по умолчанию (иконка без заливки) или нет (иконка с заливкой). */
    fun setFilterDefault(isDefault: Boolean)

    /** Выбранные фильтры; [asDefault] - они же фильтры по умолчанию. */
    fun setSelectedFilters(filters: List<String>, asDefault: Boolean = false)

    /** Показать разделитель в нижней части фильтра. */
    fun setDividerVisible(needToShow: Boolean)

    /** Размер фильтра. */
    fun setFilterSize(filterSize: FilterSize)

    /** Показывать ли текст выбранных фильтров рядом с иконкой. */
    fun showCurrentFilters(visible: Boolean)
}

/** Цвет фона фильтра. */
enum class FilterColorType {
    /** Основной фон. */
    BASE,

    /** Дополнительный фон. */
    ADDITIONAL
}

/** Размер фильтра. */
enum class FilterSize {
    MEDIUM,
    SMALL
}
