/*
 * Wraps one long in a holder whose value is set once at construction.
 */
package app.functions;

public final class LongValue {
    public final long value;

    public LongValue(long arg) {
        this.value = arg;
    }
}
