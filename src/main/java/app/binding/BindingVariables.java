/*
 * Maps binding variable ids to names in a static table: 0 is "_all" and 1 is "viewModel".
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingVariables {
    public static final SparseArray<String> KEYS;

    static {
        SparseArray sparseArray = new SparseArray(2);
        KEYS = sparseArray;
        sparseArray.put(0, "_all");
        KEYS.put(1, "viewModel");
    }
}
