/*
 * Empty final class that declares no fields, methods or nested types.
 */
package ru.gardetra.sbis.user_activity_track;

public final class AppResources {
}
