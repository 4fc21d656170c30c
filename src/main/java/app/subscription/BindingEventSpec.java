package app.subscription;

/**
 * Pairs an event source with its event names, keeping the names array as given.
 */
public final class BindingEventSpec {

    public final EventSource source;
    public final String[] eventNames;

    public BindingEventSpec(EventSource eventSource, String... names) {
        source = eventSource;
        eventNames = names;
    }
}
