/*
 * Turns a CRUD3 data change into SbisList updates: every change first rebuilds the section layout,
 * then inserts, moves, removals and edits become notifications at positions shifted past the
 * leading items, while SetItems replaces the whole list data and reports emptiness through
 * hasItems.
 */
package app.crud.ui

import ru.gardetra.sbis.crud3.toSections
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved
import ru.gardetra.sbis.crud3.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Применяет изменения данных [DataChange] к списку [SbisList].
 * Индексы изменений смещаются на количество элементов [items].
 */
class DataChangeBinder(
    @JvmField val items: List<Any?>,
    @JvmField val backgroundColor: ForceBackgroundColor,
    @JvmField val headerCount: Int?,
    @JvmField val initialScroll: Boolean,
    @JvmField val list: SbisList,
    @JvmField val hasItems: (Boolean) -> Unit
) : (DataChange<*>) -> Unit {
    override fun invoke(dataChange: DataChange<*>) {
        // Change indexes count from the first data element, so each one is shifted by the number
        // of leading items; with two items, index 0 becomes list position 2.
        val offset = items.size
        val kindList = dataChange.allItems.toSections(items)
        val holder = SectionsHolder(
            kindList,
            backgroundColor,
            headerCount = headerCount
        )

        // Scrolling back to the initial position is forced only for a full SetItems replacement,
        // and only when initialScroll is set.
        val sections = Sections(
            info = holder,
            forceScrollToInitialPosition = dataChange is SetItems && initialScroll
        )

        when (dataChange) {
            is ItemInserted -> {
                // The offset is applied inside the grouping, so each run of consecutive inserted
                // positions becomes one range notification.
                dataChange.toGroupsOfConsecutiveElements(offset)
                    .forEach { (positionStart, itemCount) ->
                        list.notifyItemRangeInserted(positionStart.toInt(), itemCount.toInt(), sections)
                    }
            }
            is ItemMoved -> {
                // A move is reported as two change notifications; the pair (1, 3) with offset 2
                // refreshes positions 3 and 5.
                dataChange.indexPairs.forEach { (from, to) ->
                    list.notifyItemChanged(from.toInt() + offset, sections)
                    list.notifyItemChanged(to.toInt() + offset, sections)
                }
            }
            is ItemRemoved -> {
                dataChange.indexes.forEach { index ->
                    list.notifyItemRemoved(index.toInt() + offset, sections)
                }
            }
            is ItemChanged -> {
                // Only the index is used; the paired item is ignored.
                dataChange.indexItemList.forEach { (index, _) ->
                    list.notifyItemChanged(index.toInt() + offset, sections)
                }
            }
            is SetItems -> {
                list.setListData(sections)
                // Emptiness reflects allItems only; the leading items are not counted.
                hasItems.invoke(dataChange.allItems.isNotEmpty())
            }
        }
    }
}
