/*
 * Builds, once when the class loads, a fixed lookup from the integer binding ids 0, 1 and 2 to
 * their string names.
 */
package app.bindings;

public abstract class SettingsBindingKeys {
    public static final android.util.SparseArray<String> bindingKeys;

    static {
        bindingKeys = new android.util.SparseArray(3);
        android.util.SparseArray bindingKeysLocal = bindingKeys;
        bindingKeysLocal.put(1, "SettingsFontCheckVM");
        bindingKeysLocal.put(0, "_all");
        bindingKeysLocal.put(2, "viewModel");
    }

}
