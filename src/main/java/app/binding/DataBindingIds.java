/*
 * Static lookup from binding id to property name: 0 maps to "_all" and 1 to "viewModel".
 */
package app.binding;

import android.util.SparseArray;

public abstract class DataBindingIds {

    public static final SparseArray bindingIds;

    static {
        bindingIds = new SparseArray(2);
        bindingIds.put(0, "_all");
        bindingIds.put(1, "viewModel");
    }
}
