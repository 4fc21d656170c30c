package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Порядок выполнения блоков конвейера.
 */
enum class FlowMode {
    SEQUENTIAL,
    PARALLEL
}
