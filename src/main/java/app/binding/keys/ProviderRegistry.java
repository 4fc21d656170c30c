/*
 * Holds one shared raw HashMap, layoutKey, with no entries put here.
 */
package app.binding.keys;

import java.util.HashMap;

public abstract class ProviderRegistry {
    public final static HashMap layoutKey = new HashMap<>(0);
}
