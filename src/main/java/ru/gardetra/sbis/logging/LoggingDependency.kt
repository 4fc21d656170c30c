package ru.gardetra.sbis.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Зависимости модуля логов от приложения.
 */
interface LoggingDependency {

    /** Поставщик экрана принудительной отправки логов или null. */
    fun getForceLogDeliveryScreenProvider(): ForceLogDeliveryScreenProvider?
}

/**
 * Экран принудительной отправки логов, если приложение его даёт.
 */
interface ForceLogDeliveryScreenProvider : Feature {
    fun getForceLogDeliveryScreen(): Fragment?
}

/**
 * Зависимости модуля логов, взятые из фич, которые плагину передал менеджер плагинов.
 */
class LoggingDependencyProvider : LoggingDependency {
    override fun getForceLogDeliveryScreenProvider(): ForceLogDeliveryScreenProvider? =
        LoggingPlugin.featureProvider?.get()
}
