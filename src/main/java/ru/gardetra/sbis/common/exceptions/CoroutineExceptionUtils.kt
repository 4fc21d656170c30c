package ru.gardetra.sbis.common.exceptions

import java.util.concurrent.CancellationException

import timber.log.Timber

/**
 * The text shown when a caught CancellationException is replaced.
 */
val Timber.Tree.forbidCancellationCatchingMessage: String
    get() = "Не перехватывайте CancellationException - это может приводить к утечкам ресурсов."

/**
 * Оборачивает [exception] в [IllegalStateException] с сообщением о запрете перехвата CancellationException.
 *
 * Из stackTrace результата убираются кадры дерева логирования и [Timber].
 */
fun Timber.Tree.substituteCancellationException(exception: CancellationException): Throwable {
    return IllegalStateException(forbidCancellationCatchingMessage, exception)
        .apply {
            // Обрезаем stackTrace до момента передачи управления этому классу
            val ourStackTrace = stackTrace
            // The first frame outside this tree's class and Timber. Startswith also skips nested
            // classes named Name$1. If frames 0–2 match, the trace starts at frame 3.
            val ourFrameIndex = ourStackTrace
                .indexOfFirst {
                    !it.className.startsWith(this@substituteCancellationException.javaClass.name) &&
                    !it.className.startsWith(Timber::class.java.name)
                }

            // If every frame matches, the full trace is kept.
            if (ourFrameIndex != -1) {
                stackTrace = ourStackTrace.copyOfRange(ourFrameIndex, ourStackTrace.size)
            }
        }
}
