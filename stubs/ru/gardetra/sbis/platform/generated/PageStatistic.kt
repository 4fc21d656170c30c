// Stand-in for the native core's PageStatistic: keeps the rows the app sends (standin.core.Platform.statistics).
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Platform

@Keep
class PageStatistic internal constructor() {

    fun addRow(data: PageData) {
        Platform.statistics += "PageStatistic" to data
    }

    companion object {
        private val service by lazy { PageStatistic() }

        @JvmStatic
        fun instance(): PageStatistic = service
    }
}
