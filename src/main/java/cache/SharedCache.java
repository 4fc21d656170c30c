/*
 * Holds a single static HashMap shared process-wide, created empty with initial capacity zero.
 */
package cache;

import java.util.HashMap;

public abstract class SharedCache {
    public static final HashMap cache = new HashMap(0);
}
