/*
 * A singleton function that builds a new ScannerSettings from a Context through its constructor.
 */
package ru.gardetra.sbis.barcodereader.core

import android.content.Context

internal object ScannerSettingsFactory : (Context) -> ScannerSettings by ::ScannerSettings
