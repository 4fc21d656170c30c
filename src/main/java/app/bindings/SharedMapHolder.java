/*
 * Holds one shared string-to-integer map, created empty when the class loads.
 */
package app.bindings;

public abstract class SharedMapHolder {
    public static final java.util.HashMap<String, Integer> placeMap;

    static {
        placeMap = new java.util.HashMap<>(0);
    }
}
