/*
 * Binds a suspending receive handler to one context and intent so that invoke() runs it with them.
 */
package entrypoint.broadcast

import android.content.Context
import android.content.Intent

private class OnReceiveInvoker(
    val onReceive: suspend (Context, Intent) -> Unit,
    val context: Context,
    val intent: Intent
) {

    suspend operator fun invoke() {
        onReceive(context, intent)
    }

}
