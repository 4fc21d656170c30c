/*
 * Logs a Timber warning naming the receiver's class and the init error message, in the (receiver,
 * context, message) shape InitAwareReceiver takes for onInitIssue.
 */
package entrypoint.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import timber.log.Timber

internal class InitErrorLogger(private val variant: Int) : (BroadcastReceiver, Context, String) -> Unit {
    override fun invoke(receiver: BroadcastReceiver, context: Context, message: String) {
        // Both branches write the same text, so variant does not change the output.
        when (variant) {
            0 -> {
                Timber.w("Started ${receiver.javaClass.simpleName}. Failed with init error: $message")
            }
            else -> {
                Timber.w("Started ${receiver.javaClass.simpleName}. Failed with init error: $message")
            }
        }
    }

    companion object {
        val warnOnFailure = InitErrorLogger(0)
        val warnOnFailureAlt = InitErrorLogger(1)
    }
}
