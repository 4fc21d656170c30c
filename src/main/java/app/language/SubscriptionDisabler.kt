/*
 * Disables the held subscription when invoked, and is passed to awaitClose for channel shutdown.
 */
package app.language

import ru.gardetra.sbis.platform.generated.Subscription

class SubscriptionDisabler(private val subscription: Subscription) : () -> Unit {
  override fun invoke() {
    subscription.disable()
  }
}
