package app.common.init;

import java.util.HashMap;

public abstract class LayoutCache {

    /**
     * Created empty with capacity 0. Nothing in this class adds entries.
     */
    public static final HashMap sKeys = new HashMap(0);
}
