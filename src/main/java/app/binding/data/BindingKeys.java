/*
 * Static table that maps binding ids to names: id 0 is "_all" and id 1 is "viewModel".
 */
package app.binding.data;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray<String> bindingNames;

    static {
        SparseArray<String> sparseArray = new SparseArray<>(2);
        bindingNames = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "viewModel");
    }
}
