/*
 * Static lookup from data-binding variable ids to their names, filled once in a static initializer
 * with 18 entries for ids 0 through 17.
 */
package app.main;

import android.util.SparseArray;

public abstract class DataBindingVariables {

    /**
     * Capacity 18 matches the number of entries put below, so the array need not grow.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(18);

    static {
        // Insertion order does not matter: SparseArray keeps keys sorted, so id 1 put before id 0
        // still sorts after it.
        variableNames.put(1, "SettingsFontCheckVM");
        variableNames.put(0, "_all");
        variableNames.put(2, "actionBack");
        variableNames.put(3, "actionClick");
        variableNames.put(4, "autoFlashEnabled");
        variableNames.put(5, "burstModeUiVisibility");
        variableNames.put(6, "connectionViewModel");
        variableNames.put(7, "laserColor");
        variableNames.put(8, "message");
        variableNames.put(9, "scanningModeDrawable");
        variableNames.put(10, "scanningModeHintVisibility");
        variableNames.put(11, "scanningModeVisibility");
        variableNames.put(12, "selectedAfMode");
        variableNames.put(13, "selectedLibraryId");
        variableNames.put(14, "settings");
        variableNames.put(15, "termTitle");
        variableNames.put(16, "tutorialMode");
        variableNames.put(17, "viewModel");
    }
}
