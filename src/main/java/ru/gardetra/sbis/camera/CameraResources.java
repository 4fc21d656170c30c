package ru.gardetra.sbis.camera;

/**
 * Класс ресурсов модуля camera RClass.
 *
 */
public final class CameraResources {
}
