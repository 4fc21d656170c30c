package databinding;

import android.util.SparseArray;

public abstract class DataBindingVariables {
    /**
     * Keys are binding variable ids. The initial capacity of 2 matches the two entries put below.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(2);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "viewModel");
    }
}
