package ru.gardetra.sbis.storage.internal

import java.io.File

/**
 * Внутреннее хранилище приложения.
 */
interface SbisInternalStorage {

    /** Каталог кэша приложения. */
    fun cacheDir(): File
}
