/*
 * Converts each generated LogPackageViewModel from the log-delivery package into a list item for
 * the crud list. It copies the package fields into a LogPackageItemViewModel, attaches a
 * long-click action and wraps the result in a BindingItem with the package item layout. The
 * view-holder callback given to the constructor is shared by every item this mapper produces.
 */
package ru.gardetra.sbis.logging.log_packages.presentation

import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.MultiActionLambda
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.logging.R as LoggingResources
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageViewModel

/**
 * Конвертер из ViewModel в Item для crud.
 */
internal class Mapper(
    val viewHolderCallback: LogPackageViewHolderCallback,
    val clipboardCopier: ClipboardCopier
) : ItemInSectionMapper<LogPackageViewModel, Item<*, out RecyclerView.ViewHolder>> {

    override fun map(item: LogPackageViewModel,
                     defaultClickAction: (LogPackageViewModel) -> Unit
    ): Item<*, out RecyclerView.ViewHolder> {
        // A new item view model is built on each call, so items do not share observable state.
        val observableItemViewModel = LogPackageItemViewModel(
            id = item.id,
            incidentId = item.incidentId,
            startTime = item.startTime,
            size = item.size,
            status = item.status,
            progress = item.progress
        )
        // The long-click action receives both this mapper, whose clipboardCopier is public, and
        // this item's view model.
        observableItemViewModel.setOnLongClickAction(MultiActionLambda(24, this, observableItemViewModel))

        // The item view model is passed twice: once as the bound data and once as the third
        // argument.
        return BindingItem(
            observableItemViewModel,
            DataBindingViewHolderHelper(
                LoggingResources.layout.logging_log_package_item,
                viewHolderCallback
            ),
            observableItemViewModel,
            Options(clickObservable = true)
        )
    }
}
