package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Плагин: набор фич, которые он предоставляет ([api]), фичи, которые ему нужны ([dependency]),
 * и настройки ([customizationOptions]), которые приложение задаёт до регистрации.
 */
interface Plugin<C> {

    val api: Set<FeatureWrapper<out Feature>>

    val dependency: Dependency

    val customizationOptions: C

    /**
     * Привязывает плагин к приложению; вызывается менеджером плагинов до [initialize].
     */
    fun setup(application: Application, themedAppContext: SbisThemedContext?)

    /**
     * Вызывается после того, как все зависимости плагина разрешены.
     */
    fun initialize()

    /**
     * Вызывается после [initialize] всех зарегистрированных плагинов.
     */
    fun doAfterInitialize()
}
