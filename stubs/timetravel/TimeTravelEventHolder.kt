// Stand-in for mvikotlin-timetravel's event row holder (library not served): the event a row of the debug list shows.
package timetravel

import com.arkivanov.mvikotlin.timetravel.TimeTravelEvent

class TimeTravelEventHolder(val boundEvent: TimeTravelEvent) {

    /** Заголовок события: стор, тип и номер. */
    fun formatTitle(event: TimeTravelEvent): String = "${event.storeName} ${event.type.name} #${event.id}"
}
