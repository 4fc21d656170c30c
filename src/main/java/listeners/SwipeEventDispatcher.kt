/*
 * Mirrors a SwipeEvent onto a FendeLix layout by calling the layout method that matches the event
 * type.
 */
package listeners

import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.api.Dismissed
import ru.gardetra.sbis.fendelix.api.DismissedWithoutMessage
import ru.gardetra.sbis.fendelix.api.Dismissing
import ru.gardetra.sbis.fendelix.api.MenuOpened
import ru.gardetra.sbis.fendelix.api.MenuOpening
import ru.gardetra.sbis.fendelix.api.SwipeEvent

class SwipeEventDispatcher(private val layout: FendeLix) : (Any?) -> Unit {
    override fun invoke(eventObj: Any?) {
        // A non-SwipeEvent argument throws ClassCastException here, while null passes through.
        val event = eventObj as SwipeEvent?
        if (layout.lastEvent.javaClass != event?.javaClass) {
            when (event) {
                is MenuOpened, is MenuOpening -> {
                    layout.openMenu()
                }
                is Dismissed, is Dismissing -> {
                    layout.dismiss()
                }
                is DismissedWithoutMessage -> {
                    layout.setDismissedWithoutMessage()
                }
                else -> {
                    layout.close()
                }
            }
        }
    }

}
