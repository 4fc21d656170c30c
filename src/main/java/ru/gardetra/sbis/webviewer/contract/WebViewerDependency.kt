package ru.gardetra.sbis.webviewer.contract

/**
 * Зависимости модуля просмотра документов от приложения. Плагину просмотра ничего не требуется,
 * поэтому зависимость пуста.
 */
interface WebViewerDependency
