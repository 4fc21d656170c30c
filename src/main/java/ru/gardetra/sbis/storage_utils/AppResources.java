/*
 * Empty resource holder class that declares no resource ids here.
 */
package ru.gardetra.sbis.storage_utils;

public final class AppResources {
}
