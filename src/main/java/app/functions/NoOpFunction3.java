/*
 * Exposes one shared instance of a three-argument function that ignores its arguments and returns
 * null.
 */
package app.functions;

import kotlin.jvm.functions.Function3;

public final class
NoOpFunction3
        implements
        Function3 {
    public static final NoOpFunction3 instance = new NoOpFunction3();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return null;
    }
}
