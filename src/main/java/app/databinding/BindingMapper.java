/*
 * Maps data-binding variable ids to their names in a static sparse array filled once when the
 * class loads.
 */
package app.databinding;

import android.util.SparseArray;

public abstract class BindingMapper {
    public static final SparseArray variableNames;

    static {
        SparseArray sparseArray = new SparseArray(3);
        variableNames = sparseArray;
        sparseArray.put(1, "SettingsFontCheckVM");
        sparseArray.put(0, "_all");
        sparseArray.put(2, "viewModel");
    }
}
