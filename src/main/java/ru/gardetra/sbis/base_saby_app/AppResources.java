package ru.gardetra.sbis.base_saby_app;

/**
 * Класс ресурсов модуля base_saby_app.
 *
 */
public final class AppResources {
}
