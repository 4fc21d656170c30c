/*
 * Creates a new Handler that posts to the main thread's looper on each call.
 */
package databinding

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
