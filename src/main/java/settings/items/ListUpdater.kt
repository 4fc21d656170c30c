/*
 * Passes one value to an SbisList, and kind picks the action. Kind 0 sets list data and 1
 * highlights an item. Kinds 2 and 3 log and set next or previous load availability, and any other
 * kind scrolls to the top.
 */
package settings.items

import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.ListData
import timber.log.Timber

private class ListUpdater(private val listView: SbisList, private val kind: Int) :  (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when(this.kind) {
            0 -> {
                val shiftTo = p1 as ListData
                this.listView.setListData(shiftTo)
            }
            1 -> {
                // Any Number is accepted and truncated by toInt, so 3.7 highlights item 3.
                val shiftTo = (p1 as Number).toInt()
                this.listView.highlightItem(shiftTo)
            }
            2 -> {
                val shiftTo = p1 as Boolean?
                Timber.d("loadNextAvailable - $shiftTo")
                this.listView.loadNextAvailability(shiftTo)
            }
            3 -> {
                val shiftTo = p1 as Boolean?
                Timber.d("loadPreviousAvailable - $shiftTo")
                this.listView.loadPreviousAvailability(shiftTo)
            }
            else -> {
                p1 as Int?
                this.listView.smoothScrollToPosition(0)
            }
        }
    }
}
