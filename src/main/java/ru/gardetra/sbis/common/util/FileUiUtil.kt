package ru.gardetra.sbis.common.util

/**
 * Иконки файлов для интерфейса.
 */
object FileUiUtil {

    /** Иконка файла неизвестного типа: символ шрифта иконок (пустой лист документа). */
    @JvmStatic
    fun getNewUnknownFileIcon(): String = "\uD83D\uDDCB"
}
