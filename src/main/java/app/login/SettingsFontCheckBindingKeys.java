/*
 * Static table from binding ids 0 to 5 to their names, filled once at class load; SparseArray
 * keeps them sorted by id.
 */
package app.login;

import android.util.SparseArray;

public abstract class SettingsFontCheckBindingKeys {

    public final static SparseArray<String> keys = new SparseArray<>(6);
    static {
        keys.put(1, "SettingsFontCheckVM");
        keys.put(0, "_all");
        keys.put(2, "actionBack");
        keys.put(3, "actionClick");
        keys.put(4, "termTitle");
        keys.put(5, "viewModel");
    }
}
