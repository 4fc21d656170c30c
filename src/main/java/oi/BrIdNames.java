package oi;

import android.util.SparseArray;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.swipeable_layout module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class BrIdNames {
    public static final SparseArray<String> sKeys = new SparseArray<>(18);

    static {
        sKeys.put(0, "_all");
        sKeys.put(1, "SettingsFontCheckVM");
        sKeys.put(2, "actionBack");
        sKeys.put(3, "actionClick");
        sKeys.put(4, "autoFlashEnabled");
        sKeys.put(5, "burstModeUiVisibility");
        sKeys.put(6, "connectionViewModel");
        sKeys.put(7, "laserColor");
        sKeys.put(8, "message");
        sKeys.put(9, "scanningModeDrawable");
        sKeys.put(10, "scanningModeHintVisibility");
        sKeys.put(11, "scanningModeVisibility");
        sKeys.put(12, "selectedAfMode");
        sKeys.put(13, "selectedLibraryId");
        sKeys.put(14, "settings");
        sKeys.put(15, "termTitle");
        sKeys.put(16, "tutorialMode");
        sKeys.put(17, "viewModel");
    }
}
