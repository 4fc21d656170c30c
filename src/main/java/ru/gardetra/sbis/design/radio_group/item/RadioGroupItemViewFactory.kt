/*
 * Turns a tree of `SbisRadioGroupItem` into a flat list of item-and-view pairs in depth-first
 * order, each parent before its descendants. Each view gets the trimmed item id, its nesting
 * level, an enabled flag inverted from `readOnly`, and a link to its parent view. As a side
 * effect, each item's `parentId` is filled in from its parent view's id.
 */
package ru.gardetra.sbis.design.radio_group.item

import android.content.Context
import ru.gardetra.sbis.design.radio_group.R
import ru.gardetra.sbis.design.radio_group.control.PairModelView
import ru.gardetra.sbis.design.radio_group.control.RadioGroupStyleHolder
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.radio_group.control.to

/**
 * Фабрика для инициализации [SbisRadioGroupItemView] и [SbisRadioGroupItem]
 *
 * Инициализирвоает иерархию [SbisRadioGroupItemView]
 */
internal class RadioGroupItemViewFactory {

    /**
     * Инициализировать [SbisRadioGroupItemView] и [SbisRadioGroupItem]
     *
     * @param context        [Context]
     * @param styleHolder    Стили [SbisRadioGroupItemView]
     * @param item           [SbisRadioGroupItem]
     *
     * @return Список созданных [SbisRadioGroupItemView]
     */
    fun createView(
        context: Context,
        styleHolder: RadioGroupStyleHolder,
        item: SbisRadioGroupItem
    ): List<PairModelView> {
        // Starts the recursion at the root with level 0 and no parent.
        return arrayListOf<PairModelView>().apply {
            addAll(
                createItemViews(
                    context = context,
                    styleHolder = styleHolder,
                    item = item,
                    hierarchyLevel = 0,
                    parentView = null
                )
            )
        }
    }

    /**
     * Инициализировать [SbisRadioGroupItemView] и [SbisRadioGroupItem]
     *
     * @param context        [Context]
     * @param styleHolder    Стили [SbisRadioGroupItemView]
     * @param item           [SbisRadioGroupItem]
     * @param hierarchyLevel Уровень вложенности
     * @param parentView     Родительский компонент [SbisRadioGroupItemView]
     *
     * @return Список созданных [SbisRadioGroupItemView]
     */
    private fun createItemViews(
        context: Context,
        styleHolder: RadioGroupStyleHolder,
        item: SbisRadioGroupItem,
        hierarchyLevel: Int,
        parentView: SbisRadioGroupItemView?
    ): ArrayList<PairModelView> {
        return arrayListOf<PairModelView>().apply {
            // Only the view's id is trimmed. An item with id " a " gives a view `itemId` of "a",
            // and its children get `parentId` "a".
            val itemView = SbisRadioGroupItemView(
                context = context,
                itemId = item.id.trim(),
                content = item.content,
                styleHolder = styleHolder
            ).also {
                it.hierarchyLevel = hierarchyLevel
                it.isEnabled = !item.readOnly
                it.parentItem = parentView
                // All views in the tree receive the same Android view id.
                it.id = R.id.radio_group_item_view_id
            }

            // Modifies the model itself; the root item gets `parentId` null.
            item.parentId = parentView?.itemId

            add(item to itemView)

            // For root A with children B (which has child C) and D, the result is A, B, C, D with
            // levels 0, 1, 2, 1.
            addAll(
                item.children.flatMap { childItem ->
                    createItemViews(
                        context = context,
                        styleHolder = styleHolder,
                        item = childItem,
                        hierarchyLevel = hierarchyLevel + 1,
                        parentView = itemView
                    )
                }
            )

        }
    }
}
