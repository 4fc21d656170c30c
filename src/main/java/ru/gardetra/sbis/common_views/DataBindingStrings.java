/*
 * Maps data-binding ids to names, filled once in the static initializer; ids not listed have no
 * entry.
 */
package ru.gardetra.sbis.common_views;

import android.util.SparseArray;

public abstract class DataBindingStrings {
    public static final SparseArray<String> idToName = new SparseArray<>(2);
    static {
        idToName.put(0x0 /* _all */, "_all");
        idToName.put(0x1 /* viewModel */, "viewModel");
    }
}
