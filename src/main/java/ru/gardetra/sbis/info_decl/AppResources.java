/*
 * Declares an empty final class with no fields or methods.
 */
package ru.gardetra.sbis.info_decl;

public final class AppResources {
}
