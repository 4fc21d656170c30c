package ru.gardetra.sbis.design.view.input.searchinput.filter

import search.filter.layout.SetTextLambda
import search.filter.layout.SetTextOrEmptyLambda

/**
 * Состояние [SbisFilterView]: выбранные фильтры, их видимость, признак фильтров по умолчанию,
 * обработчик нажатия. Каждое изменение переносится на вью.
 */
internal class FilterController : FilterAPI {

    private lateinit var view: SbisFilterView

    private var filters: List<String> = emptyList()
    private var filtersVisible = true
    private var isDefault = true
    private var clickListener: ((SbisFilterView) -> Unit)? = null

    fun attachView(view: SbisFilterView) {
        this.view = view
        view.setColor(FilterColorType.BASE)
        view.setSize(FilterSize.MEDIUM)
        view.setRadius(view.styleHolder.cornerRadius)
    }

    override fun hasFilters(): Boolean = filtersVisible && filters.isNotEmpty()

    override fun filterString(): String = filters.joinToString(", ")

    override fun setIcon(icon: String) {
        view.filterIcon.configure(SetTextLambda(icon))
        view.requestLayout()
    }

    override fun setFilterColorType(filterColorType: FilterColorType) {
        view.setColor(filterColorType)
        view.invalidate()
    }

    override fun isFilterDefault(): Boolean = isDefault

    override fun setClickListener(listener: ((SbisFilterView) -> Unit)?) {
        clickListener = listener
        view.setOnClickListener(listener?.let { { _ -> it(view) } })
    }

    override fun getClickListener(): ((SbisFilterView) -> Unit)? = clickListener

    override fun setFilterDefault(isDefault: Boolean) {
        this.isDefault = isDefault
        view.setFilled(!isDefault)
        view.invalidate()
    }

    override fun setSelectedFilters(filters: List<String>, asDefault: Boolean) {
        this.filters = filters
        updateFiltersText()
        setFilterDefault(asDefault || filters.isEmpty())
    }

    override fun setDividerVisible(needToShow: Boolean) {
        view.dividerIsVisible = needToShow
        view.invalidate()
    }

    override fun setFilterSize(filterSize: FilterSize) {
        view.setSize(filterSize)
        view.requestLayout()
    }

    override fun showCurrentFilters(visible: Boolean) {
        filtersVisible = visible
        updateFiltersText()
    }

    private fun updateFiltersText() {
        view.selectedFilters.configure(SetTextOrEmptyLambda(if (hasFilters()) filterString() else null))
        view.requestLayout()
    }
}
