/*
 * Static SparseArray from binding property id to name, filled at class load with ids 0 through 17
 * in ascending order, matching the names BR gives those ids.
 */
package binding;

import android.util.SparseArray;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.consent module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class BindingIdNames {
    /**
     * Capacity 18 is the count of entries the static block adds, so lookups for ids outside 0 to
     * 17 return null.
     */
    public static final SparseArray<String> idNames = new SparseArray<>(18);

    static {
        idNames.put(0, "_all");
        idNames.put(1, "SettingsFontCheckVM");
        idNames.put(2, "actionBack");
        idNames.put(3, "actionClick");
        idNames.put(4, "autoFlashEnabled");
        idNames.put(5, "burstModeUiVisibility");
        idNames.put(6, "connectionViewModel");
        idNames.put(7, "laserColor");
        idNames.put(8, "message");
        idNames.put(9, "scanningModeDrawable");
        idNames.put(10, "scanningModeHintVisibility");
        idNames.put(11, "scanningModeVisibility");
        idNames.put(12, "selectedAfMode");
        idNames.put(13, "selectedLibraryId");
        idNames.put(14, "settings");
        idNames.put(15, "termTitle");
        idNames.put(16, "tutorialMode");
        idNames.put(17, "viewModel");
    }
}
