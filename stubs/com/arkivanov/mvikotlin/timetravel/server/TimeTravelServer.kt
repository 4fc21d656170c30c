// Stand-in for mvikotlin-timetravel's debug server (library not served): answers the debug client's commands.
package com.arkivanov.mvikotlin.timetravel.server

import android.os.Handler
import android.os.Looper
import com.arkivanov.mvikotlin.timetravel.TimeTravelState
import com.arkivanov.mvikotlin.timetravel.controller.TimeTravelController
import com.arkivanov.mvikotlin.timetravel.proto.internal.data.timetravelcomand.TimeTravelCommand
import com.arkivanov.mvikotlin.timetravel.proto.internal.io.WriterThread
import java.io.Closeable
import java.net.Socket

/** Разница записей для отправки клиенту: новые события по сравнению с прошлой отправкой. */
class StateDiff : (TimeTravelState) -> TimeTravelState {
    private var sent = 0

    override fun invoke(state: TimeTravelState): TimeTravelState {
        val fresh = state.events.drop(sent)
        sent = state.events.size
        return TimeTravelState(fresh, state.selectedEventIndex)
    }
}

/** Сервер отладки; [a] — поток, в котором он выполняет задачи. */
open class TimeTravelServer(val a: Handler = Handler(Looper.getMainLooper()))

/** Соединение с клиентом отладки; [d] — его сокет. */
class ConnectionThread(@Volatile var d: Closeable?)

/** Сервер отладки над контроллером [controller]. */
class TimeTravelServerImpl(private val controller: TimeTravelController) : TimeTravelServer() {

    fun onCommandReceived(command: TimeTravelCommand, socket: Socket) {
        when (command) {
            is TimeTravelCommand.DebugEvent -> controller.debugEvent(command.eventId)
            TimeTravelCommand.Refresh -> WriterThread(socket.getOutputStream()).write(controller.state)
        }
    }
}
