package logging;

import android.util.SparseArray;

/**
 * Binding variable ids to names for its module's mapper: the app has one BR, so this is bindingnames.BrIdLookup's table.
 */
public abstract class InnerBrLookup {
    public static final SparseArray<String> sKeys = bindingnames.BrIdLookup.keys;
}
