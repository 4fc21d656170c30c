/*
 * Records one statistics entry about an app feature: when the action happened, its type, context
 * and functional area, and an optional user number, count and duration.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.Date

/** Статистика по функциональности. */
@Keep
class StatisticData (
    /** Дата/время действия. */
    var dateTime: Date,

    /** Тип действия. */
    var action: String,

    /** Контекст действия. */
    var context: String,

    /** Функциональность приложения/раздела. */
    var functional: String,

    /** Номер пользователя. */
    var user: Int?,

    /** Количество. */
    var count: Long?,

    /** Продолжительность действия. */
    var duration: Long?
) {

    /**
     * The no-argument constructor stamps the current time at creation, leaves the text fields
     * empty and sets the optional numbers to null.
     */
    constructor() : this(Date(), "", "", "", null, null, null)

    override fun toString(): String {
        return "StatisticData{dateTime=" + this.dateTime +
                ",action=" + this.action +
                ",context=" + this.context +
                ",functional=" + this.functional +
                ",user=" + this.user +
                ",count=" + this.count +
                ",duration=" + this.duration + "}"
    }
}
