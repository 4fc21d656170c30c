/*
 * Exposes one static HashMap of bindings, created empty with an initial capacity of zero.
 */
package app.binding.viewmodel;

import java.util.HashMap;

public abstract class LayoutBindingMap {
    public static final HashMap bindings;

    static {
        bindings = new HashMap( 0);
    }

    public LayoutBindingMap() {
    }
}
