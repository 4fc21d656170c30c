/*
 * Event contract for AppMetrica: a key and its Bundle payload.
 */
package ru.gardetra.sbis.zenronia.impl.analytics

import android.os.Bundle

interface AppMetricaEvent {
    val key: String
    val bundle: Bundle
}
