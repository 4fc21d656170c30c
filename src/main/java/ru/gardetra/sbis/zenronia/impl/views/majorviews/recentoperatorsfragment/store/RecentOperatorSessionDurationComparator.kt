/*
 * Orders recent operators by session duration, so sorting with this comparator puts shorter
 * sessions first.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store

import java.util.Comparator

import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

/**
 * Компаратор для сравнения [RecentOperator]
 * по времени сессии с оператором
 */
class RecentOperatorSessionDurationComparator : Comparator<RecentOperator> {
    override fun compare(first: RecentOperator, second: RecentOperator): Int {
        // Equal durations compare as 0, so a stable sort keeps their existing order.
        return first.sessionDuration.compareTo(second.sessionDuration)
    }
}
