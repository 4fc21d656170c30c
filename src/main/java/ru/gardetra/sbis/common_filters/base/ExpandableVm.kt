package ru.gardetra.sbis.common_filters.base

import androidx.databinding.ObservableBoolean

/**
 * Базовая вью-модель раскрываемых элементов.
 *
 * @param isExpandable можно или нет раскрыть.
 * @param isExpanded раскрыто или нет.
 */
class ExpandableVm constructor(
    private val expandable: Boolean = true,
    isExpanded: Boolean = false
): Expandable {

    /**
     * Можно или нет раскрыть.
     */
    fun isExpandable() = expandable

    /**
     * Раскрыто или нет.
     */
    override var isExpanded: Boolean
        get() = expanded.get()
        set(value) {
            expanded.set(value)
        }

    /**
     * Backing state for isExpanded, exposed so data binding can observe it; the property reads and
     * writes only this field.
     */
    val expanded = ObservableBoolean(isExpanded)

    /** @SelfDocumented */
    override fun toggleExpand() {
        super.toggleExpand()
    }

    /**
     * Обработка нажатия.
     */
    fun onClick() = toggleExpand()

    /** @SelfDocumented */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Compares the fixed expandable flag and the current expanded state. Because the expanded
        // state changes on toggle, equality and hashCode change with it.
        return other?.javaClass == ExpandableVm::class.java
                && expandable == (other as ExpandableVm).expandable
                && expanded.get() == other.expanded.get()
    }

    /** @SelfDocumented */
    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, combined with the usual 31 multiplier.
        var result = expandable.hashCode()
        result = 31 * result + expanded.get().hashCode()
        return result
    }
}
