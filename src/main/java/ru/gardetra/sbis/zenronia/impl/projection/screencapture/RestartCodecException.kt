/*
 * Unchecked exception carrying a description and the cause it wraps.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

class RestartCodecException(description: String, cause: Exception) : RuntimeException(description, cause)
