/*
 * Wraps the RecyclerView attach extension as a two-argument function that binds an
 * ItemTouchCallback to a list.
 */
package listutils

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.calback.ItemTouchCallback
import ru.gardetra.sbis.list.view.utils.attach

class AttachFunction : Function2<RecyclerView, ItemTouchCallback, Unit> {

    companion object {
        /**
         * The class holds no fields, so one shared object serves every caller.
         */
        val instance = AttachFunction()
    }

    override fun invoke(recyclerView: RecyclerView, callback: ItemTouchCallback) {
        recyclerView.attach(callback)
    }
}
