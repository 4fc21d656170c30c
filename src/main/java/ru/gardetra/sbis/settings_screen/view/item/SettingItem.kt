/*
 * Wraps one settings Item and its ItemVM as a list entry. The view model is the bound data and
 * also decides comparison: it is used directly when it implements ComparableItem, and is otherwise
 * wrapped in DefaultComparable. View creation goes to SettingItemViewFactory. Click, long-click
 * and highlight behaviour come from the item, and customContainer sets both card-container options
 * in either branch.
 */
package ru.gardetra.sbis.settings_screen.view.item

import android.content.res.Resources
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item as BaseItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Класс, предназначенный для отображения элемента списка настроек.
 * Помимо отображения запускает необходимые сценарии на клик и долгий клик.
 *
 */
class SettingItem(val item: Item,
                  val viewModel: ItemVM,
                  delegate: Delegate,
                  resources: Resources,
                  customContainer: Boolean)
    : BaseItem<Any, DataBindingViewHolder> {

    override val data: Any = viewModel

    override val viewHolderHelper = DataBindingViewHolderHelper<Any>(SettingItemViewFactory(item, delegate))

    override val comparable: ComparableItem<*> = (viewModel as? ComparableItem<*>) ?: DefaultComparable(viewModel)

    /**
     * The lambdas capture resources and delegate at construction, and each click calls back into
     * the item. When clickable() is false, no handlers are passed and highlightable is left at its
     * default.
     */
    override val options: Options = if (item.clickable()) {
            Options({ item.onClick(resources, delegate) },
                { item.onLongClick(resources, delegate) },
                containCardCommon = customContainer,
                containCardInlineOffsets = customContainer,
                highlightable = item.highlightable())
        } else {
            Options(containCardCommon = customContainer,
                containCardInlineOffsets = customContainer)
        }
}
