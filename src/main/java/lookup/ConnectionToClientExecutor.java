package lookup;

import java.util.HashMap;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.design module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class ConnectionToClientExecutor {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

    static {

    }
}
