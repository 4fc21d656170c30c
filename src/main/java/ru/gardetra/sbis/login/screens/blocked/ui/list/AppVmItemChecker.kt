package ru.gardetra.sbis.login.screens.blocked.ui.list

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Определитель идентичности для [AppVm].
 *
 */
internal class AppVmItemChecker(
    private val itemsComparator: (Any?, Any?) -> Boolean,
    private val contentsComparator: (Any?, Any?) -> Boolean
) : ItemChecker.ForDiffUtils() {

    /**
     * Both checks only delegate, so the adapter that passes in the comparators sets the matching
     * rules.
     */
    override fun areItemsTheSame(oldItem: Any?, newItem: Any?) = itemsComparator(oldItem, newItem)

    override fun areContentsTheSame(oldItemViewModel: Any?, newItemViewModel: Any?) = contentsComparator(oldItemViewModel, newItemViewModel)

}
