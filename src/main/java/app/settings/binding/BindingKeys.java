/*
 * Maps integer binding ids to variable names, filled once at class load: 0 is "_all", 1 and 2 are
 * named variables.
 */
package app.settings.binding;

import android.util.SparseArray;

public abstract class BindingKeys {
    public static final SparseArray bindingKeys;

    static {
        SparseArray sparseArray = new SparseArray<>(3);
        bindingKeys = sparseArray;
        sparseArray.put(1, "SettingsFontCheckVM");
        bindingKeys.put(0, "_all");
        bindingKeys.put(2, "viewModel");
    }
}
