package app.binding.settings;

import android.util.SparseArray;

/**
 * Lookup from numeric binding id to property name, holding ids 0 through 4.
 */
public abstract class BindingIds {
    public static final SparseArray keys;

    static {
        keys = new SparseArray(5);
        keys.put(1, "SettingsFontCheckVM");
        keys.put(0, "_all");
        keys.put(2, "actionClick");
        keys.put(3, "termTitle");
        keys.put(4, "viewModel");
    }

    public BindingIds() {
    }
}
