/*
 * Logs a Timber warning for a log entry that could not be delivered, carrying the delivery failure
 * and the entry's tag, message, priority and exception.
 */
package logging.delivery

import kotlin.jvm.internal.Ref
import timber.log.Timber

class UndeliveredLogReporter(
    private val tag: String,
    private val messageRef: Ref.ObjectRef<*>,
    private val priority: Int,
    private val exceptionRef: Ref.ObjectRef<*>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.w(
            throwable,
            "Undelivered log (tag='%s', message='%s', priority='%d', exception='%s')",
            tag, messageRef.element, priority, exceptionRef.element.toString()
        )
    }
}
