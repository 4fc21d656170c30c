package ru.gardetra.sbis.core_saby_app;

/**
 * Идентификаторы ресурсов модуля.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ResourceIds {
}
