package bindings;

import java.util.HashMap;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.common_barcodereader module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> KEYS = new HashMap<>(0);

    static {

    }
}
