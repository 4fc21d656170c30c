/*
 * Maps a service connection record to the screen's model, copying the operator fields and deriving
 * the session length from the two timestamps.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store

import ru.gardetra.sbis.mobile.zenronia.generated.ConnectionInfo
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

/**
 * A missing timestamp counts as 0, so a start of 1000 with no end gives a duration of -1000.
 */
fun ConnectionInfo.toRecentOperator() = RecentOperator(
    imageUrl = operatorInfo.photoUrl,
    lastName = operatorInfo.fullName.lastName,
    firstName = operatorInfo.fullName.firstName,
    companyTitle = operatorInfo.companyName,
    sessionDuration = (endTime?.time ?: 0L) - (startTime?.time ?: 0L)
)
