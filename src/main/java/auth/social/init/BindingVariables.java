/*
 * Maps binding ids 0, 1 and 2 to variable name strings, filled once when the class loads.
 */
package auth.social.init;

import android.util.SparseArray;

/** Binding variable names by their id. */
public abstract class BindingVariables {

    public static final SparseArray<String> variableNames = new SparseArray<>(3);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "SettingsFontCheckVM");
        variableNames.put(2, "viewModel");
    }
}
