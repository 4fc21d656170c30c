package ru.gardetra.sbis.fresco.bincontent;

/**
 * Идентификаторы ресурсов модуля.
 */
final public class AppResources {
}
