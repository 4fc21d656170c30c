package app.binding;

import java.util.HashMap;

public abstract class LayoutIdMap {
    /**
     * Starts empty with zero capacity, and nothing here adds entries.
     */
    public static final HashMap<String, Integer> MAP = new HashMap<>(0);
}
