/*
 * Fills a static sparse array mapping ids 0 and 1 to their names at class load.
 */
package app.binding2;

import android.util.SparseArray;

public abstract class BindingIds {
    public static final SparseArray<String> ids = new SparseArray<>(2);
    static {
        ids.put(0, "_all");
        ids.put(1, "viewModel");
    }
}
