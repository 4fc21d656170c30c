package app.navigation;

import android.util.SparseArray;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.design.navigation module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class BrIdMap {
    public static final SparseArray<String> names = new SparseArray<>(18);

    static {
        names.put(0, "_all");
        names.put(1, "SettingsFontCheckVM");
        names.put(2, "actionBack");
        names.put(3, "actionClick");
        names.put(4, "autoFlashEnabled");
        names.put(5, "burstModeUiVisibility");
        names.put(6, "connectionViewModel");
        names.put(7, "laserColor");
        names.put(8, "message");
        names.put(9, "scanningModeDrawable");
        names.put(10, "scanningModeHintVisibility");
        names.put(11, "scanningModeVisibility");
        names.put(12, "selectedAfMode");
        names.put(13, "selectedLibraryId");
        names.put(14, "settings");
        names.put(15, "termTitle");
        names.put(16, "tutorialMode");
        names.put(17, "viewModel");
    }
}
