package inputbinding;

import java.util.HashMap;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.design.view.input module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class LayoutIdLookup {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);

    static {

    }
}
