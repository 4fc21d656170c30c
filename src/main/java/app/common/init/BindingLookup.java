package app.common.init;

import android.util.SparseArray;

public abstract class BindingLookup {

    public static final SparseArray sKeys;

    static {
        // The initial capacity of 2 matches the two entries put below.
        SparseArray sparseArray = new SparseArray(2);
        sKeys = sparseArray;
        sparseArray.put(0, "_all");
        sKeys.put(1, "viewModel");
    }
}
