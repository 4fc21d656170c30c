/*
 * Initializes the ISharedSettings singleton with a SharedSettingsNative implementation, preferring
 * one already held by AppSharedSettings over one built from the context.
 */
package ru.gardetra

import android.content.Context
import ru.gardetra.sbis.desktop.shared_settings.generated.ISharedSettings
import ru.gardetra.sbis.desktop.shared_settings.generated.SharedSettingsNative
import ru.gardetra.sbis.shared_settings.AppSharedSettings
import ru.gardetra.sbis.shared_settings.contract.AppSettingsImpl
import ru.gardetra.sbis.shared_settings.domain.FileWrapper
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper

/**
 * Точка входа в модуль SharedSettings
 */
class ModuleSharedSettingsInitializer {

    companion object {

        /**
         * Инициализация модуля. Передача в ISharedSettings объекта, реализующего интерфейс SharedSettingsNative
         */
        @JvmStatic
        fun init(context: Context) {
            val resolverWrapper = ResolverWrapper(context)
            val fileWrapper = FileWrapper(context)
            // AppSettingsImpl receives both wrappers and the context; it is built on every call,
            // even when an existing instance is used instead.
            val sharedSettings: SharedSettingsNative = AppSettingsImpl(resolverWrapper, fileWrapper, context)
            val iSharedSettings =
                ISharedSettings.instance()
            // The instance from AppSharedSettings takes priority, and the freshly built
            // AppSettingsImpl is passed only when getSharedSettings returns null.
            iSharedSettings.init(
                AppSharedSettings.getSharedSettings() ?: sharedSettings
            )
        }
    }
}
