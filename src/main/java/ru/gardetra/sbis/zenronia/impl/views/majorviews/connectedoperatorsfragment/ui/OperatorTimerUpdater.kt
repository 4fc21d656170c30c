package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import kotlinx.coroutines.delay
import ru.gardetra.sbis.zenronia.impl.utills.timeFormatter

/**
 * Раз в секунду показывает в строке оператора, сколько длится его сессия.
 *
 * @param sessionStartTime время начала сессии, мс
 */
internal class OperatorTimerUpdater(
    private val sessionStartTime: Long,
    private val holder: EvvaNiaAdapter.ConnecctedOperatorsViewHolder,
) {
    /** Обновляет таймер, пока не отменят корутину строки. */
    suspend fun run() {
        while (true) {
            holder.binding.zenroniaConnectedOperatorTimer.text =
                timeFormatter(System.currentTimeMillis() - sessionStartTime)
            delay(TIMER_PERIOD_MS)
        }
    }

    private companion object {
        const val TIMER_PERIOD_MS = 1000L
    }
}
