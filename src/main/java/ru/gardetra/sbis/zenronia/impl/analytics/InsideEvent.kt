/*
 * Contract for statistic-service events: a context and an action string.
 */
package ru.gardetra.sbis.zenronia.impl.analytics

interface InsideEvent {
    val context: String
    val action: String
}
