package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

/**
 * Интерфейс для отправки содержимого файла.
 */
@Keep
interface FileDataProvider {

    /*
     * Запросить часть файла
     */
    @Throws(java.io.IOException::class)
    fun requestFileData(id: String, size: Long): ReadFileResult

    @Throws(java.io.FileNotFoundException::class)
    fun resetFileData(id: String)
}
