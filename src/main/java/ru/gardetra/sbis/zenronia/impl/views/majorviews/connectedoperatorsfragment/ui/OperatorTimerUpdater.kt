package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import ru.gardetra.sbis.zenronia.impl.utills.timeFormatter

internal suspend fun CoroutineScope.updateOperatorTimer(
    startCurrentIterationTime: Long,
    holder: EvvaNiaAdapter.ConnecctedOperatorsViewHolder ) {

    while (isActive) {

        val durationBetweenIterationHintMs = System.currentTimeMillis() - startCurrentIterationTime

        holder.binding.zenroniaConnectedOperatorTimer.text = timeFormatter(durationBetweenIterationHintMs)

        delay(1000)

    }

}
