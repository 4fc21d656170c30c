package ru.gardetra.sbis.controller;

/**
 * Идентификаторы ресурсов модуля.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ResourceIds {
}
