/*
 * Lookup from binding ids to names with just two entries, 0 as _all and 1 as viewModel, read by
 * DataBinderMapperImpl.convertBrIdToString.
 */
package ru.gardetra.sbis.base_components;

import android.util.SparseArray;

public abstract class BindingBrNames {
    public final static SparseArray<String> brNames;

    static {
        brNames = new SparseArray<>(2);
        brNames.put(0, "_all");
        brNames.put(1, "viewModel");
    }
}
