package ru.gardetra.sbis.webviewer.di

import dagger.Component
import ru.gardetra.sbis.webviewer.contract.WebViewerDependency

/**
 * Синглтон-компонент модуля просмотра документов.
 */
@Component(modules = [WebViewerSingletonModule::class], dependencies = [WebViewerDependency::class])
interface WebViewerSingletonComponent {

    @Component.Factory
    interface Factory {
        fun create(webViewerDependency: WebViewerDependency): WebViewerSingletonComponent
    }
}
