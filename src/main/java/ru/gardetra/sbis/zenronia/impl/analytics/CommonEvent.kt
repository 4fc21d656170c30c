/*
 * Marks an event that goes to both AppMetrica and the statistic service.
 */
package ru.gardetra.sbis.zenronia.impl.analytics

interface CommonEvent: AppMetricaEvent, InsideEvent {
}
