// Stand-in for the native core's ApplicationStatistic: keeps the rows the app sends (standin.core.Platform.statistics).
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class ApplicationStatistic internal constructor() {

    fun addRow(data: StatisticData) {
        Platform.statistics += "ApplicationStatistic" to data
    }

    companion object {
        private val service by lazy { ApplicationStatistic() }

        @JvmStatic
        fun instance(): ApplicationStatistic = service
    }
}
