/*
 * Carries an integer action code with the event names it applies to; the consumer enables on code
 * 1 and disables on any other.
 */
package app.subscription;

/** Object for customize subscription events. */
public final class SubscriptionChange {

    public final String[] eventNames;
    public final int action;

    public SubscriptionChange(int action, String... eventNames) {
        this.eventNames = eventNames;
        this.action = action;
    }
}
