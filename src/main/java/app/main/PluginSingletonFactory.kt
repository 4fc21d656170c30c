package app.main

import ru.gardetra.sbis.zenronia.AppPlugin
import ru.gardetra.sbis.zenronia.AppVersioningSettings
import ru.gardetra.sbis.zenronia.GeneratedApplicationInfoProvider

/**
 * Each factory lambda builds a new object on every call, and nothing is cached. settingsFactory
 * reads AppPlugin.application, so it must run after that is set.
 */
internal object PluginSingletonFactory {

    /**
     * Фабрика провайдера информации о приложении.
     */
    val providerFactory = {
        GeneratedApplicationInfoProvider()
    }

    /**
     * Начать слушать смену версий.
     */
    val versioningStarter = {
        // Стартуем проверку обновлений.
        AppPlugin.startVersioningDispatcher()
    }

    /**
     * Фабрика провайдера интента главной активити.
     */
    val startupFactory = {
        MainActivityIntentProvider()
    }

    /**
     * Получение настроек обновления приложения.
     */
    val settingsFactory = {
        AppVersioningSettings(appContext = AppPlugin.application)
    }
}
