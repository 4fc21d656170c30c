/*
 * Treats two filter items as the same entry when both their type and uuid match.
 */
package ru.gardetra.sbis.common_filters.base

/**
 * Дефолтный компаратор для [FilterItem] элементов.
 */
internal object SameItemChecker : (FilterItem, FilterItem) -> Boolean {
    override fun invoke(item: FilterItem, other: FilterItem) =
        item.type == other.type && item.uuid == other.uuid
}
