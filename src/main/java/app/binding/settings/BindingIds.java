/*
 * Keeps a five-entry SparseArray from integer binding ids to property names, filled once when the
 * class loads, with id 0 mapped to "_all".
 */
package app.binding.settings;

import android.util.SparseArray;

public abstract class BindingIds {
    public static final SparseArray namesById;

    static {
        namesById = new SparseArray(5);
        namesById.put(1, "SettingsFontCheckVM");
        namesById.put(0, "_all");
        namesById.put(2, "actionClick");
        namesById.put(3, "termTitle");
        namesById.put(4, "viewModel");
    }

    public BindingIds() {
    }
}
