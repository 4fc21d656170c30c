/*
 * Keeps a static SparseArray from three integer binding ids to property names, filled when the
 * class loads, with 0 mapped to "_all".
 */
package app.binding.viewmodel;

import android.util.SparseArray;

public abstract class ViewModelBindingIds {
    public static final SparseArray keys;

    static {
        keys = new SparseArray(3);
        keys.put(1, "SettingsFontCheckVM");
        keys.put(0, "_all");
        keys.put(2, "viewModel");
    }

    public ViewModelBindingIds() {
    }
}
