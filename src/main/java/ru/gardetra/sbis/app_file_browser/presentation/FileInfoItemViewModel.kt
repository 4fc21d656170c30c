package ru.gardetra.sbis.app_file_browser.presentation

import android.text.format.Formatter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.io.File

/**
 * Строка списка файлов: имя, размер (для каталога пусто), стрелка перехода в каталог и отметка выбора.
 */
class FileInfoItemViewModel(val file: File) {

    /** Отображаемое имя файла. */
    val name: String get() = file.name

    /** Каталог: строка ведёт внутрь него. */
    val isDirectory: Boolean get() = file.isDirectory

    /** Файл отмечен. */
    val isChecked = MutableLiveData(false)

    /** Размер файла для показа, у каталога пусто. */
    fun size(context: Context): String =
        if (isDirectory) "" else Formatter.formatShortFileSize(context, file.length())
}
