/*
 * Empty final class; it declares no fields or methods.
 */
package ru.gardetra.sbis.common_barcodereader;

public final class ResourceIds {}
