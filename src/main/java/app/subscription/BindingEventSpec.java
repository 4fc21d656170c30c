/*
 * Pairs a SubscriptionState, held in the field named bindingKeys, with the event names it covers.
 */
package app.subscription;

public final class BindingEventSpec {

    public final SubscriptionState bindingKeys;
    public final String[] eventNames;

    public BindingEventSpec(SubscriptionState eventSource, String... names) {
        bindingKeys = eventSource;
        eventNames = names;
    }
}
