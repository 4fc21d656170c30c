package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Блок конвейера, анализирующий данные. Результат он передаёт родителю через storeResult,
 * сами данные дальше идут без изменений.
 */
abstract class ImageAnalyzer<T> : PipelineBlock() {

    abstract fun analyze(data: T)

    @Suppress("UNCHECKED_CAST")
    override fun process(data: Any): Any? {
        analyze(data as T)
        return null
    }
}
