package ru.gardetra.sbis.webviewer.di

import dagger.Module

/**
 * Модуль синглтон-компонента просмотра документов.
 */
@Module
class WebViewerSingletonModule
