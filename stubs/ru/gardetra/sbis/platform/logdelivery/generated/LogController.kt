// Stand-in for the native core's LogController: the core's log settings.
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class LogController internal constructor() {

    @Volatile
    private var enabled = false

    @Volatile
    private var config = Config()

    /** Включено ли логирование. */
    fun isLogEnabled(): Boolean = enabled

    fun enableLog() {
        enabled = true
    }

    fun disableLog() {
        enabled = false
    }

    /** Текущие настройки логов. */
    fun getConfig(): Config = config

    fun setConfig(config: Config) {
        this.config = config
    }

    companion object {
        private val service by lazy { LogController() }

        @JvmStatic
        fun instance(): LogController = service
    }
}
