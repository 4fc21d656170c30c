package app.platform;

import java.util.HashMap;

/**
 * Holds a shared map that starts empty.
 */
public abstract class TypeRegistry {
    
    /**
     * Raw, process-wide HashMap with no synchronization. Concurrent callers must guard access
     * themselves.
     */
    public static final HashMap<Integer, String> registry = new HashMap<>(0);
}
