package oi;

import android.util.SparseArray;

/**
 * Binding variable ids to names for the ru.gardetra.sbis.swipeable_layout module's mapper: the app has one BR, so this is bindingnames.BrIdLookup's table.
 */
public abstract class BrIdNames {
    public static final SparseArray<String> sKeys = bindingnames.BrIdLookup.keys;
}
