package inputbinding;

import android.util.SparseArray;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.design.view.input module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>(18);

    static {
        keys.put(0, "_all");
        keys.put(1, "SettingsFontCheckVM");
        keys.put(2, "actionBack");
        keys.put(3, "actionClick");
        keys.put(4, "autoFlashEnabled");
        keys.put(5, "burstModeUiVisibility");
        keys.put(6, "connectionViewModel");
        keys.put(7, "laserColor");
        keys.put(8, "message");
        keys.put(9, "scanningModeDrawable");
        keys.put(10, "scanningModeHintVisibility");
        keys.put(11, "scanningModeVisibility");
        keys.put(12, "selectedAfMode");
        keys.put(13, "selectedLibraryId");
        keys.put(14, "settings");
        keys.put(15, "termTitle");
        keys.put(16, "tutorialMode");
        keys.put(17, "viewModel");
    }
}
