package ru.gardetra.sbis.mvi_extension;

/**
 * Final holder class for resource values that declares no members.
 */
public final class AppResources {
}
