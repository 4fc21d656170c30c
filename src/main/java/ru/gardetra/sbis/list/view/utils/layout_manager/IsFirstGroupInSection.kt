/*
 * Checks whether a position's span group is the first group of its section. It walks back from
 * position - 1 and returns true on reaching another section or the list start. It returns false on
 * finding a lower group in the same section.
 */
package ru.gardetra.sbis.list.view.utils.layout_manager

import ru.gardetra.sbis.list.view.section.DataInfo

internal class IsFirstGroupInSection(
    private val info: DataInfo,
    private val sizeLookup: ItemSpanSizeLookup
) : (Int, Int) -> Boolean {

    /**
     * @param position - абсолютная позиция потенциального первого элемента в секции
     * @param spanCount    - количество спанов
     */
    override fun invoke(position: Int, spanCount: Int): Boolean {
        val group = sizeLookup.getSpanGroupIndex(position, spanCount)
        val sectionIndex = info.getIndexOfSection(position)
        for (i in position - 1 downTo 0) {
            if (info.getIndexOfSection(i) != sectionIndex) {
                return true
            } else {
                if (sizeLookup.getSpanGroupIndex(i, spanCount) < group) return false
            }
        }
        return true
    }

}
