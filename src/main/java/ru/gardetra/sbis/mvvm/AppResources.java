/*
 * Declares an empty final class with no fields or methods.
 */
package ru.gardetra.sbis.mvvm;

public final class AppResources {
}
