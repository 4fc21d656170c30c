/*
 * Holds a static lookup from integer ids 0 and 1 to binding variable names, filled once when the
 * class loads.
 */
package app.databinding;

import android.util.SparseArray;

public abstract class DataBindingVariables {

    public static final SparseArray variableNames = new SparseArray(2);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "viewModel");
    }
}
