/*
 * Holds a static SparseArray from binding property id to name, filled at class load with the
 * eighteen ids 0 to 17.
 */
package bindinglookup;

import android.util.SparseArray;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.auth_settings module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class ExecutorImpl {
    /**
     * Capacity 18 matches the number of puts below.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(18);

    static {
        brNames.put(0, "_all");
        brNames.put(2, "actionBack");
        brNames.put(3, "actionClick");
        brNames.put(4, "autoFlashEnabled");
        brNames.put(5, "burstModeUiVisibility");
        brNames.put(6, "connectionViewModel");
        brNames.put(7, "laserColor");
        brNames.put(8, "message");
        brNames.put(9, "scanningModeDrawable");
        brNames.put(10, "scanningModeHintVisibility");
        brNames.put(11, "scanningModeVisibility");
        brNames.put(12, "selectedAfMode");
        brNames.put(13, "selectedLibraryId");
        brNames.put(14, "settings");
        // Id 1 is put out of order here; SparseArray keeps its keys sorted, so the resulting table
        // is the same as with ascending insertion.
        brNames.put(1, "SettingsFontCheckVM");
        brNames.put(15, "termTitle");
        brNames.put(16, "tutorialMode");
        brNames.put(17, "viewModel");
    }
}
