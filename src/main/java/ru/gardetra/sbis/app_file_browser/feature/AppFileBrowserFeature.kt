package ru.gardetra.sbis.app_file_browser.feature

/** Просмотр файлов приложения (логи и прочие файлы в его каталоге). */
interface AppFileBrowserFeature {

    /** Показать панель с файлами приложения. */
    fun showFileBrowser()
}
