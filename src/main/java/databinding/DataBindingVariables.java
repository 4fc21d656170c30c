/*
 * Maps data-binding variable ids to names: 0 to "_all" and 1 to "viewModel".
 */
package databinding;

import android.util.SparseArray;

public abstract class DataBindingVariables {
    public static final SparseArray<String> names = new SparseArray<>(2);

    static {
        names.put(0, "_all");
        names.put(1, "viewModel");
    }
}
