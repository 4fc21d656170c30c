/*
 * Creates the language component through the Dagger-generated builder. It passes the common
 * singleton component supplied by the base initializer together with the dependency and service
 * given to the constructor.
 */
package ru.gardetra.sbis.language.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

/**
 * Фабрика создания языкового компонента
 *
 * @param languageDependency зависимость языкового компонента
 * @param languageService зависимость от сервиса предоставления языка [:toolbox_decl]
 */
class LanguageComponentInitializer(
    private val languageDependency: LanguageDependency,
    private val languageService: LanguageService
) : BaseSingletonComponentInitializer<LanguageComponent>() {

    /**
     * All three component dependencies declared on LanguageComponent must be set before build(),
     * otherwise the generated builder throws IllegalStateException.
     */
    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): LanguageComponent {
        return DaggerLanguageComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .languageDependency(languageDependency)
            .languageService(languageService)
            .build()
    }
}
