/*
 * Holds one shared raw HashMap, created empty when the class loads.
 */
package app.binding;

import java.util.HashMap;

public abstract class BindingCache {

    public static final HashMap layoutCache;

    static {
        layoutCache = new HashMap(0);
    }
}
