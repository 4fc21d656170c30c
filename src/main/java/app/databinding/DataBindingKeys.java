/*
 * Maps integer binding ids to their names, filled once when the class loads.
 */
package app.databinding;

import android.util.SparseArray;

public abstract class DataBindingKeys {

    /**
     * Initial capacity matches the three entries put below.
     */
    public static final SparseArray<String> idToName = new SparseArray<>(3);

    static {
        idToName.put(1, "SettingsFontCheckVM");
        idToName.put(0, "_all");
        idToName.put(2, "viewModel");
    }
}
