// Stand-in for mvikotlin-timetravel's TimeTravelCommand (library not served): commands of the debug client.
package com.arkivanov.mvikotlin.timetravel.proto.internal.data.timetravelcomand

import com.arkivanov.mvikotlin.timetravel.proto.internal.data.ProtoObject

/** Команда клиента отладки. */
sealed class TimeTravelCommand : ProtoObject {
    /** Отладить событие [eventId]. */
    class DebugEvent(val eventId: Long) : TimeTravelCommand()

    /** Прислать состояние записи. */
    object Refresh : TimeTravelCommand()
}
