package app.language;

import java.util.HashMap;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.language_impl module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class LayoutNameToId {
    public static final HashMap<String, Integer> ids = new HashMap<>(0);

    static {

    }
}
