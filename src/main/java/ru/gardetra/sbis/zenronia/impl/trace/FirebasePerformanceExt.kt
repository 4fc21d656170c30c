package ru.gardetra.sbis.zenronia.impl.trace

import com.google.firebase.perf.FirebasePerformance
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/** Запускает блок кода, отслеживая его выполнение в Firebase Performance и в сервисе статистики. */
internal inline fun runAndTrace(context: String, traceName: String, block: () -> Unit) {
    // Both traces start before the block and stop after it, so both measure the same span.
    val firebaseTrace = FirebasePerformance.startTrace(traceName)
    val statisticTrace = StatisticService.startTrace(StatisticEvent("RemoteHelperClientApp", context, traceName))

    try {
        block.invoke()
    } finally {
        firebaseTrace.stop()
        statisticTrace.stop()
    }
}
