package ru.gardetra.sbis.statistic

import app.statistic.StatisticChannelFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import ru.gardetra.sbis.statistic.model.UserInfo

/**
 * Сервис статистики с очередью: события копятся в канале [eventChannel] (при переполнении вытесняются старые),
 * [sendEvent] переписывает их в хранилище.
 */
class StatisticServiceTyped {

    /** Пользователь, от имени которого пишутся события; null - пользователь не вошёл. */
    @Volatile
    var userInfo: UserInfo? = null

    /** Очередь событий. */
    val eventChannel: Channel<*> = StatisticChannelFactory().create()

    /** Очередь событий для тех, кто ждёт её готовности. */
    val eventChannelDeferred: Deferred<Channel<*>> = CompletableDeferred(eventChannel)

    /** Время события, мс. */
    fun currentTime(): Long = System.currentTimeMillis()

    /** Переписывает события из [channel] в [storage], пока канал не закрыт. */
    suspend fun sendEvent(storage: StatisticStorage, channel: ReceiveChannel<*>) {
        for (event in channel) storage.put(event)
    }
}
