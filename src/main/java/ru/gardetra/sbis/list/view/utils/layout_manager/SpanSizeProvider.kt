/*
 * Gives the number of grid spans an adapter item takes. Loading items at the top and bottom fill
 * the whole row. A data item takes its size from DataInfo, limited to half the row unless it fills
 * the row. While the top loader is added, adapter positions are one ahead of data positions.
 */
package ru.gardetra.sbis.list.view.utils.layout_manager

import androidx.recyclerview.widget.GridLayoutManager
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.utils.BottomLoadMoreProgressHelper
import ru.gardetra.sbis.list.view.utils.TopLoadMoreProgressHelper

internal class SpanSizeProvider(
    private val dataInfo: DataInfo,
    bottomLoadMoreProgressHelper: BottomLoadMoreProgressHelper,
    topLoadMoreProgressHelper: TopLoadMoreProgressHelper,
    private val checkIsTopProgress: (adapterPosition: Int) -> Boolean = { adapterPosition ->
        topLoadMoreProgressHelper.isAdded && adapterPosition == 0
    },
    private val getActualPosition: (adapterPosition: Int) -> Int = { adapterPosition ->
        if (topLoadMoreProgressHelper.isAdded) adapterPosition - 1 else adapterPosition
    },
    private val checkIsBottomProgress: (adapterPosition: Int) -> Boolean = { adapterPosition ->
        val position = if (topLoadMoreProgressHelper.isAdded) adapterPosition - 1 else adapterPosition
        bottomLoadMoreProgressHelper.isAdded && position == dataInfo.itemsTotal
    }
) {

    fun provide(adapterPosition: Int, gridLayoutManager: GridLayoutManager): Int {
        val spanCount = gridLayoutManager.spanCount

        if (checkIsTopProgress(adapterPosition))
            return spanCount

        val actualPosition = getActualPosition(adapterPosition)

        // The bottom loader sits just after the last data item, at data position itemsTotal.
        if (checkIsBottomProgress(adapterPosition))
            return spanCount

        val itemSpanSize = dataInfo.getSpanSize(actualPosition, spanCount)

        // Example with spanCount 6: sizes 2 and 3 stay as they are, 4 and 5 become 3, and 6 or
        // more gives 6.
        return if (itemSpanSize < spanCount) {
            when {
                itemSpanSize <= spanCount / 2 -> itemSpanSize
                else -> spanCount / 2
            }
        } else {
            spanCount
        }
    }
}
