package ru.gardetra.sbis.barcodereader.view

import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Фрагмент, показывающий камеру сканера.
 */
internal interface CameraScanner {
    /** Библиотека распознавания, с которой создан сканер. */
    fun scannerType(): ScannerSettings.ScannerType
}
