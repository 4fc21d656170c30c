/*
 * Declares the application component's contract: it exposes the ApplicationDependency it was
 * assembled with.
 */
package ru.gardetra.sbis.zenronia.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent

/**
 * Компонент приложения: отдаёт зависимости, с которыми он собран.
 */
interface ApplicationSingletonComponent {

    val dependency: ApplicationDependency

    /**
     * Each setter returns the Builder, so the calls chain before build().
     */
    interface Builder {
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun applicationDependency(applicationDependency: ApplicationDependency): Builder

        fun build(): ApplicationSingletonComponent
    }
}
