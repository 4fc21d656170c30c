package ru.gardetra.sbis.list.view.utils.layout_manager

import androidx.recyclerview.widget.GridLayoutManager
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.utils.BottomLoadMoreProgressHelper
import ru.gardetra.sbis.list.view.utils.TopLoadMoreProgressHelper

/**
 * Предоставляет количество спанов, которое займет элемент в макете сетки
 */
internal class ItemSpanSizeLookup(
    private val dataInfo: DataInfo,
    bottomLoadMoreProgressHelper: BottomLoadMoreProgressHelper,
    topLoadMoreProgressHelper: TopLoadMoreProgressHelper,
    private val spanSizeProvider: SpanSizeProvider = SpanSizeProvider(
        dataInfo,
        bottomLoadMoreProgressHelper,
        topLoadMoreProgressHelper
    )
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * This must be assigned before any span size is asked for, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Предостовляет размер спанов элемента
     *
     * @param position Адаптерная позиция
     * @return размер спанов
     */
    override fun getSpanSize(position: Int): Int {
        return spanSizeProvider.provide(position, gridLayoutManager)
    }

    /**
     * Расчитать, заполнена ли строка сетки с элементом до правого края
     *
     * @param position Адаптерная позиция
     * @return true, когда элементы строки занимают все спаны
     */
    fun hasNoSpanSpaceAtRight(position: Int): Boolean {
        var res = false
        val group = getSpanGroupIndex(position, gridLayoutManager.spanCount)
        var cursor: Int
        var cursorInGroup: Int = getSpanSize(position)

        // This sums the spans of the item and of the earlier items in its group, counting only
        // leftwards. With spanCount 6 and two items of size 3 in one row, position 1 gives 6,
        // which is true, and position 0 gives 3, which is false.
        cursor = position - 1
        while (cursor >= 0 && getSpanGroupIndex(
                cursor,
                gridLayoutManager.spanCount
            ) == group
        ) {
            cursorInGroup += getSpanSize(cursor)
            cursor--
        }
        if (cursorInGroup == gridLayoutManager.spanCount) res = true
        return res
    }
}
