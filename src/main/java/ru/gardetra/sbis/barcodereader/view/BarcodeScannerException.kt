package ru.gardetra.sbis.barcodereader.view

/**
 * Кадр не может быть обработан сканером (например, не хватает памяти).
 */
class BarcodeScannerException(message: String) : Exception(message)
