package app.typeresolve;

import com.google.common.base.Joiner;

/**
 * Shared joiner for printing type lists: "A, B", with a null element printed as "null".
 */
public final class FetchOperatorReconnectImage {
    public static final Joiner JOINER = Joiner.on(", ").useForNull("null");

    private FetchOperatorReconnectImage() {
    }
}
