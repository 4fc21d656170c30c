/*
 * Filters BindingEventSpec values by state. Kind 0 passes SUBSCRIBING and UNSUBSCRIBING, and any
 * other kind passes only SUBSCRIBED.
 */
package app.subscription

class SubscriptionPredicate(private val kind: Int) : (BindingEventSpec) -> Boolean {
    companion object {
        /**
         * Shared stateless instances; UNSUBSCRIBED passes neither of these filters.
         */
        val subscribingFilter = SubscriptionPredicate(0)
        val subscribedFilter = SubscriptionPredicate(1)
    }

    override fun invoke(spec: BindingEventSpec): Boolean = when (kind) {
        0 ->
            spec.bindingKeys === SubscriptionState.SUBSCRIBING ||
            spec.bindingKeys === SubscriptionState.UNSUBSCRIBING
        else ->
            spec.bindingKeys === SubscriptionState.SUBSCRIBED
    }
}
