/*
 * Adapts two injected comparator functions to the DiffUtils item checker, so the identity and
 * content rules are decided by whoever constructs it, here AppAdapter.
 */
package ru.gardetra.sbis.login.screens.blocked.ui.list

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Определитель идентичности для [AppVm].
 *
 */
internal class AppVmItemChecker(
    private val itemsComparator: (Any?, Any?) -> Boolean,
    private val contentsComparator: (Any?, Any?) -> Boolean
) : ItemChecker.ForDiffUtils<Any>() {

    override fun areItemsTheSame(left: Any, right: Any) = itemsComparator(left, right)

    override fun areContentsTheSame(left: Any, right: Any) = contentsComparator(left, right)

}
