/*
 * Holds queued payloads and a flag telling whether they are being drained.
 */
package mvi.store

internal data class State(val queue: List<Any>, val isDraining: Boolean)
