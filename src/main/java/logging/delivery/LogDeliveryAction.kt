/*
 * Rx action that formats a log entry read from shared mutable refs and passes it to the tree's
 * delivery provider, choosing the provider method by priority.
 */
package logging.delivery

import android.util.Log
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.logging.controller_logger.LogDeliveryTree

class LogDeliveryAction(
    private val tree: LogDeliveryTree,
    private val tag: String?,
    private val messageRef: Ref.ObjectRef<*>,
    private val exceptionRef: Ref.ObjectRef<*>,
    private val priorityRef: Ref.IntRef
) : Action {

    override fun run() {
        // The refs are read only when the action runs, so values set after construction are used;
        // a ref holding another type throws ClassCastException.
        val message = messageRef.element as String?
        val exception = exceptionRef.element as Throwable?

        val newMessage = StringBuilder().apply {
            if (tag != null) {
                append("[$tag] ")
            }
            if (exception != null) {
                append(message)
                append('\n')
                // Only the stack frames are appended, one per line, so the exception's own message
                // and cause are left out.
                append(exception.stackTrace.joinToString("\n"))
            } else {
                append(message)
            }
        }.toString()

        // WARN and ERROR go to their dedicated methods, and every other priority is passed through
        // with the text.
        when (val priority = priorityRef.element) {
            Log.WARN -> tree.deliveryProvider.warning(newMessage)
            Log.ERROR -> tree.deliveryProvider.error(newMessage)
            else -> tree.deliveryProvider.message(newMessage, priority)
        }
    }
}
