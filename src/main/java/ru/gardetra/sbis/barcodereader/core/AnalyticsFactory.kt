/*
 * A singleton function that builds a new Analytics from a Context through its constructor.
 */
package ru.gardetra.sbis.barcodereader.core

import android.content.Context

internal object AnalyticsFactory : (Context) -> Analytics by ::Analytics
