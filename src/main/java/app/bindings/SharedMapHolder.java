package app.bindings;

public abstract class SharedMapHolder {
    public static final java.util.HashMap emptyMap;

    static {
        // Single static map created empty with zero initial capacity.
        emptyMap = new java.util.HashMap(0);
    }
}
