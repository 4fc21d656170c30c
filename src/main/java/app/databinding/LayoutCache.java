/*
 * Holds one shared static map, created empty with raw key and value types.
 */
package app.databinding;

import java.util.HashMap;

public abstract class LayoutCache {

    public static final HashMap entries = new HashMap<>(0);
}
