package ru.gardetra.sbis.zenronia.platform

import android.os.Environment

/**
 * Пути к хранилищу устройства, которые модуль ZenroNia передаёт платформе.
 */
object PlatformDirsUtils {

    /** Корень внешнего хранилища: путь хранилища по умолчанию и домашняя папка пользователя. */
    @JvmStatic
    fun getExternalStorageDir(): String = Environment.getExternalStorageDirectory().absolutePath

    /** Папка загрузок пользователя. */
    @JvmStatic
    fun getUserDownloadsDir(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath
}
