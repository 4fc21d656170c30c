/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package ru.gardetra.sbis.plugin_manager;

public final class AppResources {
}
