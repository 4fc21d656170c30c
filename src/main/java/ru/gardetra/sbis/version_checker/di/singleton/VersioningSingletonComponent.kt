package ru.gardetra.sbis.version_checker.di.singleton

import android.app.Application
import ru.gardetra.sbis.version_checker.analytics.Analytics
import ru.gardetra.sbis.version_checker.contract.VersioningDependency
import ru.gardetra.sbis.version_checker.di.subcomponents.DebugUpdateFragmentComponent
import ru.gardetra.sbis.version_checker.di.subcomponents.RecommendedUpdateFragmentComponent
import ru.gardetra.sbis.version_checker.di.subcomponents.RequiredUpdateFragmentComponent
import ru.gardetra.sbis.version_checker.domain.InstallerManager
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker.domain.source.UpdateCommandFactory

/**
 * Компонент версионирования приложения (один на приложение).
 */
interface VersioningSingletonComponent {

    /** Аналитика экранов обновления. */
    val analytics: Analytics

    /** Фабрика команд перехода к обновлению в источнике установки. */
    val commandFactory: UpdateCommandFactory

    /** Зависимости модуля. */
    val versionDependency: VersioningDependency

    /** Менеджер проверки версии. */
    fun getVersionManager(): VersionManager

    /** Менеджер установки обновления. */
    fun getInstallerManager(): InstallerManager

    /** Компонент экрана отладки обновлений. */
    fun debugComponentFactory(): DebugUpdateFragmentComponent

    /** Компонент экрана рекомендуемого обновления. */
    fun recommendedComponentFactory(): RecommendedUpdateFragmentComponent

    /** Компонент экрана обязательного обновления. */
    fun requiredComponentFactory(): RequiredUpdateFragmentComponent

    /** Фабрика компонента. */
    interface Factory {
        fun create(application: Application, versioningDependency: VersioningDependency): VersioningSingletonComponent
    }
}
