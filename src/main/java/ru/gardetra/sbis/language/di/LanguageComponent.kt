/*
 * Declares the per-app Dagger component of the language feature, built from
 * CommonSingletonComponent, LanguageDependency and LanguageService together with LanguageModule.
 * It exposes the language interactors, the service, the context and the login interface.
 * getInstance finds the component through the application object when that object implements
 * Holder, and otherwise falls back to LanguagePlugin.
 */
package ru.gardetra.sbis.language.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.LanguagePlugin
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент настроек языка
 */
@Component(dependencies = [CommonSingletonComponent::class, LanguageDependency::class, LanguageService::class], modules = [LanguageModule::class])
@PerApp
interface LanguageComponent: Feature {

    companion object {

        /**
         * Получение экземпляра компонента языкового пакета
         */
        fun getInstance(context: Context): LanguageComponent {
            // The application context is used so that an activity, a service or any other context
            // leads to the same application object that may implement Holder.
            val app = context.applicationContext
            return if (app is Holder) {
                app.languageComponent
            } else {
                // This fallback is used only when the application does not implement Holder, and
                // it returns whatever component LanguagePlugin currently holds.
                LanguagePlugin.languageComponent
            }
        }
    }

    /**Интерактор управления языком*/
    val interactor: LanguageInteractor

    /**Интерактор слушатель языка*/
    val listenInteractor: ListeningLanguageInteractor

    /**
     * ListeningLanguageInteractor emits restart events into this interactor after a locale change
     * on login or from the language subscription.
     */
    val restartInteractor: RestartInteractor

    /**Сервис из toolbox ([LanguageService])*/
    val languageService: LanguageService

    /**Контекст*/
    val context: Context

    /**Интерфейс авторизации*/
    val loginInterface: LoginInterface

    /**
     * Интерфейс описывающий получение компонента языкого
     */
    interface Holder {

        /**Получение постоянного экземпляра компонента языкового пакета*/
        val languageComponent: LanguageComponent
    }
}
