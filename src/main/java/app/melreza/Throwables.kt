@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.melreza

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin("1.1")
@HidesMembers
fun Throwable.addSuppressed(exception: Throwable) {
    // Suppressing an exception into itself is skipped. Java's addSuppressed throws
    // IllegalArgumentException on self-suppression.
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

/**
 * Throwable.getStackTrace
 * */
val Throwable.stackTrace: Array<StackTraceElement>
    get() {
        // !! throws if the platform returns null.
        return this.getStackTrace()!!
    }

/**
 * This property returns the exceptions that were suppressed to deliver this exception.
 * Suppressed exceptions can be introduced with the
 * [addSuppressed] function.
 */
@SinceKotlin("1.4")
val Throwable.suppressedExceptions: List<Throwable>
    get() = IMPLEMENTATIONS.getSuppressed(this)

@SinceKotlin("1.4")
fun Throwable.stackTraceToString(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    this.printStackTrace(printWriter)
    // Flushes before reading, so no written text is left out of the string.
    printWriter.flush()
    return writer.toString()
}
