/*
 * Empty final class with no fields or methods.
 */
package ru.gardetra.sbis.objectpool;

public final class AppResources {
}
