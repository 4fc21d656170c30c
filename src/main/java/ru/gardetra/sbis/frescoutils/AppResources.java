/*
 * Declares an empty final class with no fields or methods.
 */
package ru.gardetra.sbis.frescoutils;

public final class AppResources {
}
