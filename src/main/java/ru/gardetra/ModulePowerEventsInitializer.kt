package ru.gardetra

import android.content.Context
import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.PowerEventsService
import ru.gardetra.sbis.powerevents.AppLifecycleEventsObserver

/**
 * Точка входа в модуль сбора событий переходов жизненного цикла приложения
 * (по сути - фона на передний план и наоборот) и передачи их в PowerEventsService
 */
@Keep
class ModulePowerEventsInitializer {

    companion object {
        /**
         * Инициализация модуля. Установка собственного обработчика событий переходов
         * жизненного цикла приложения в PowerEventsService
         */
        @JvmStatic
        fun init(context: Context) {
            val timeoutsMapService = PowerEventsService.instance()
            // A new AppLifecycleEventsObserver is created on every call and given to
            // PowerEventsService as its lifecycle listener.
            timeoutsMapService.initListener(AppLifecycleEventsObserver())
        }
    }
}
