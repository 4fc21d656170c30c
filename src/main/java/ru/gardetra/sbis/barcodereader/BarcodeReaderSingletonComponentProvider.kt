/*
 * Returns the component held by BarcodeReaderPlugin; the context argument is ignored.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context

/**
 * Доступ к синглтон-компоненту сканера.
 */
object BarcodeReaderSingletonComponentProvider {
    /**
     * Lets Java callers invoke this as a static method.
     */
    @JvmStatic
    fun getBarcodeReaderComponent(@Suppress("UNUSED_PARAMETER") context: Context): BarcodeReaderSingletonComponent =
        BarcodeReaderPlugin.singletonComponent
}
