/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package ru.gardetra.sbis.toolbox_decl;

public final class AppResources {
}
