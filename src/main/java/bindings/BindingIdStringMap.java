/*
 * Loads a static SparseArray mapping binding property ids 0 to 17 to their names when the class is
 * first used; the ids agree with those declared in BR.
 */
package bindings;

import android.util.SparseArray;

/**
 * Data-binding lookup tables of the ru.gardetra.sbis.common_barcodereader module's mapper: layout tags to layout ids, binding variable ids to names.
 */
public abstract class BindingIdStringMap {
    /**
     * Eighteen slots for the eighteen puts below; a missing id reads back as null from get.
     */
    public static final SparseArray<String> KEYS = new SparseArray<>(18);

    static {
        KEYS.put(0, "_all");
        KEYS.put(1, "SettingsFontCheckVM");
        KEYS.put(2, "actionBack");
        KEYS.put(3, "actionClick");
        KEYS.put(4, "autoFlashEnabled");
        KEYS.put(5, "burstModeUiVisibility");
        KEYS.put(6, "connectionViewModel");
        KEYS.put(7, "laserColor");
        KEYS.put(8, "message");
        KEYS.put(9, "scanningModeDrawable");
        KEYS.put(10, "scanningModeHintVisibility");
        KEYS.put(11, "scanningModeVisibility");
        KEYS.put(12, "selectedAfMode");
        KEYS.put(13, "selectedLibraryId");
        KEYS.put(14, "settings");
        KEYS.put(15, "termTitle");
        KEYS.put(16, "tutorialMode");
        KEYS.put(17, "viewModel");
    }
}
