package ru.gardetra.sbis.controller_utils;

/**
 * Идентификаторы ресурсов модуля.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ResourceIds {
}
