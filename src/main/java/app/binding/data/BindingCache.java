/*
 * Holds a static, initially empty string-to-integer map that nothing here fills.
 */
package app.binding.data;

import java.util.HashMap;

public abstract class BindingCache {
    public static final HashMap<String, Integer> entries;

    static {
        HashMap<String, Integer> map = new HashMap<>(0);
        entries = map;
    }
}
