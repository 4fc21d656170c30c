/*
 * Defers scrolling an SbisList to a fixed position and offset until the callback is invoked.
 */
package list.scroll

import ru.gardetra.sbis.list.view.SbisList

private class ListScrollAction(
    private val list: SbisList,
    private val position: Int,
    private val offset: Int
) : () -> Unit {
    override fun invoke() = list.layoutManager
        .scrollToPositionWithOffset(position, offset)
}
