/*
 * Provides one shared static map from string keys to integer layout ids, created empty.
 */
package app.binding2;

import java.util.HashMap;

public abstract class BindingCache {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
}
