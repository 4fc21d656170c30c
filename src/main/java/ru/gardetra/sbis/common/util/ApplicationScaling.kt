package ru.gardetra.sbis.common.util

/**
 * Приложение, задающее свою плотность экрана для контекстов ([ContextReplacer.updateContextForScaling]).
 */
interface ApplicationScaling {

    /** Плотность экрана (dpi) для контекстов приложения; null - плотность устройства. */
    val densityDpi: Int?
}
