/*
 * Sets up a ViewModelAdapter to draw AppVm items with one layout, matching items by name and
 * comparing contents by equality; any mode other than DIFF_UTILS throws at construction.
 */
package ru.gardetra.sbis.login.screens.blocked.ui.list

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.login.R

/**
 * Адаптер для списка приложений на экране блокировки.
 *
 */
internal class AppAdapter : ViewModelAdapter() {

    init {
        // Items count as the same when their names match; a non-AppVm gives a null name, so two
        // non-AppVm items also match.
        val areItemsTheSame: (Any?, Any?) -> Boolean = { left, right -> (left as? AppVm)?.name == (right as? AppVm)?.name }
        val areContentsTheSame: (Any?, Any?) -> Boolean = { left, right -> left == right }
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        val itemChecker = AppVmItemChecker(
            itemsComparator = areItemsTheSame,
            contentsComparator = areContentsTheSame
        )
        when (mode) {
            ViewModelAdapter.Mode.DIFF_UTILS ->
                cellMap[AppVm::class.java] = CellInfo(R.layout.auth_blocked_app_item, BR.viewModel, itemChecker)
            ViewModelAdapter.Mode.VIEW_MODEL_MERGE ->
                throw IllegalStateException("Can't create cell for $mode")
        }
    }

}
