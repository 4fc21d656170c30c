package inputbinding;

import android.util.SparseArray;

/**
 * Binding variable ids to names for the ru.gardetra.sbis.design.view.input module's mapper: the app has one BR, so this is bindingnames.BrIdLookup's table.
 */
public abstract class BrIdLookup {
    public static final SparseArray<String> keys = bindingnames.BrIdLookup.keys;
}
